// Stand-in for Forge's LivingAttackEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingAttackEvent extends LivingEvent {

    /**
     * Carries only the attacked entity, while Forge's version also gives the damage source and
     * amount.
     */
    public LivingAttackEvent(LivingEntity entity) {
        super(entity);
    }
}
