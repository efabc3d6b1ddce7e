/*
 * On every tenth f_19797_ count, a Wolf passing m_21824_ and m_21825_ renews a 25-tick f_19619_
 * effect on each Monster passing m_6084_ in its 24.0 box. It turns toward the monsters that lacked
 * the effect and plays f_12617_ once if any did. GolemWatchdogMode reads the same effect to steer
 * golems.
 */
package net.mcreator.watchdog;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GuardMode {

    @SubscribeEvent
    public static void onWolfTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Wolf wolf)) return;
        if (wolf.m_9236_().m_5776_()) return;
        if (!wolf.m_21824_()) return;
        if (!wolf.m_21825_()) return;
        // znizenie zataze
        if (wolf.f_19797_ % 10 != 0) return;

        double radius = 24.0;
        AABB area = wolf.m_20191_().m_82400_(radius);
        boolean newlyMarkedMonster = false;

        for (Monster monster : wolf.m_9236_().m_45976_(Monster.class, area)) {

            if (!monster.m_6084_()) continue;

            boolean alreadyMarked = monster.m_21023_(MobEffects.f_19619_);

            // Renewed every 10 ticks with 25, the effect does not lapse while the monster stays in
            // range. For example, if it was last renewed at tick 20, it ends at 45, so the monster
            // counts as new only after missing the checks at 30 and 40.
            monster.m_7292_(new MobEffectInstance(
                    MobEffects.f_19619_,
                    25,
                    0,
                    false,
                    false
            ));

            if (!alreadyMarked) {

                newlyMarkedMonster = true;

                double directionX = monster.m_20185_() - wolf.m_20185_();
                double directionZ = monster.m_20189_() - wolf.m_20189_();

                // For a wolf at x 0, z 0 and a monster at x 3, z 4, m_14136_ receives (4, 3). Its
                // result is scaled by 180/π and offset by -90.
                float yaw = (float)(Mth.m_14136_(directionZ, directionX) * (180F / Math.PI)) - 90.0F;

                // All three setters get the same yaw. With several new monsters, the last one in
                // the list sets the final heading.
                wolf.m_146922_(yaw);
                wolf.m_5616_(yaw);
                wolf.m_5618_(yaw);
            }
        }
        // The sound uses SoundSource.PLAYERS, so NoRandomBarking's NEUTRAL test never silences it.
        if (newlyMarkedMonster) {
            wolf.m_9236_().m_6263_(
                    null,
                    wolf.m_20185_(), wolf.m_20186_(), wolf.m_20189_(),
                    SoundEvents.f_12617_,
                    SoundSource.PLAYERS,
                    1.0F,
                    1.0F
            );
        }
    }
}
