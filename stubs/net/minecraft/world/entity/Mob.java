// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {

    public final PathNavigation navigation = new PathNavigation();
    public final LookControl lookControl = new LookControl();
    public LivingEntity target;

    public Mob(Level level) {
        super(level);
    }

    /**
     * Only sets the field; Forge's Mob.setTarget also posts LivingChangeTargetEvent, which this
     * does not.
     */
    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public LookControl m_21563_() {
        return lookControl;
    }
}
