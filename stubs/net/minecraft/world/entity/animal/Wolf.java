// Stand-in for Minecraft's Wolf.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Wolf extends Mob {

    public boolean tamed, orderedToSit, sitting, angry;
    public UUID owner;

    public Wolf(Level level) {
        super(level);
        height = 0.85F;
    }

    public boolean m_21824_() {
        return tamed;
    }

    public UUID m_21805_() {
        return owner;
    }

    // The owner when it is in this wolf's level.
    public LivingEntity m_269323_() {
        for (Entity entity : level.entities) {
            if (entity instanceof LivingEntity living && entity.uuid.equals(owner)) return living;
        }
        return null;
    }

    public boolean m_21827_() {
        return orderedToSit;
    }

    // With no AI goals here, the order also takes the pose.
    public void m_21839_(boolean sit) {
        orderedToSit = sit;
        sitting = sit;
    }

    public boolean m_21825_() {
        return sitting;
    }

    public void m_21837_(boolean sit) {
        sitting = sit;
    }

    public boolean m_21660_() {
        return angry;
    }
}
