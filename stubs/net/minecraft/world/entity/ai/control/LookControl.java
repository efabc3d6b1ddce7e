// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {

    public Entity target;

    /**
     * Only stores the entity; the game aims at its eyes and turns the head over later ticks.
     */
    public void m_24960_(Entity target, float maxYaw, float maxPitch) {
        this.target = target;
    }
}
