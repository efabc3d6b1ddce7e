// Stand-in for Minecraft's Level, with the host's world tick.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class Level {

    public static final BlockState AIR = new BlockState();

    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<List<Object>> sounds = new ArrayList<>();
    public boolean clientSide;
    public long gameTime;

    public boolean m_5776_() {
        return clientSide;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            AABB box = entity.m_20191_();
            if (type.isInstance(entity)
                    && box.minX < area.maxX && box.maxX > area.minX
                    && box.minY < area.maxY && box.maxY > area.minY
                    && box.minZ < area.maxZ && box.maxZ > area.minZ) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvents sound, SoundSource source,
            float volume, float pitch) {
        // Only records the call; the game plays the sound to nearby players.
        sounds.add(List.of(sound, source, volume, pitch));
    }

    public long m_46467_() {
        return gameTime;
    }

    // The host's world tick: time, then for each living entity a LivingTickEvent, its tick count,
    // its effects and a step toward its navigation target.
    public void tick() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (!(entity instanceof LivingEntity living)) continue;
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
            living.f_19797_++;
            living.effects.values().removeIf(effect -> --effect.duration <= 0);
            // Unlike the game's path following, a mob moves in a straight line toward its target
            // by speed × 0.3 blocks a tick, through anything in the way; min caps the fraction at
            // 1 so it lands on the target rather than past it.
            if (living instanceof Mob mob && mob.navigation.target != null) {
                Entity goal = mob.navigation.target;
                double distance = Math.sqrt(mob.m_20280_(goal));
                double step = Math.min(1.0, mob.navigation.speed * 0.3 / distance);
                mob.x += (goal.x - mob.x) * step;
                mob.y += (goal.y - mob.y) * step;
                mob.z += (goal.z - mob.z) * step;
            }
        }
    }
}
