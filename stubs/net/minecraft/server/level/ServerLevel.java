// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    public final List<List<Object>> particles = new ArrayList<>();

    /**
     * Only records the call and returns count; the game sends to players and returns how many
     * received it.
     */
    public int m_8767_(ParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        particles.add(List.of(type, x, y, z, count));
        return count;
    }
}
