// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {

    public final Map<MobEffects, MobEffectInstance> effects = new HashMap<>();

    public LivingEntity(Level level) {
        super(level);
    }

    public boolean m_21023_(MobEffects effect) {
        return effects.containsKey(effect);
    }

    // The glow that clients see; the game sets it from the f_19619_ effect.
    public boolean m_142038_() {
        return effects.containsKey(MobEffects.f_19619_);
    }

    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.effect, instance);
        return true;
    }
}
