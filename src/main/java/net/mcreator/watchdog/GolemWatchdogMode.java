/*
 * On every tenth f_19797_ count of a Wolf passing m_21824_, each IronGolem passing m_6084_ in the
 * wolf's 72.0 box is sent after one Monster from the wolf's 24.0 box that carries the f_19619_
 * effect. GuardMode and HuntMode both apply that effect, which ties this class to them. m_21825_
 * is not required here.
 */
package net.mcreator.watchdog;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GolemWatchdogMode {

    private static final double WOLF_VISION_RADIUS = 24.0;
    private static final double GOLEM_CALL_RADIUS = 72.0;

    @SubscribeEvent
    public static void onWolfTick(LivingEvent.LivingTickEvent event) {

        if (!(event.getEntity() instanceof Wolf wolf)) return;
        if (wolf.m_9236_().m_5776_()) return;
        if (!wolf.m_21824_()) return;

        // znizenie zataze
        if (wolf.f_19797_ % 10 != 0) return;

        AABB wolfVisionArea = wolf.m_20191_().m_82400_(WOLF_VISION_RADIUS);
        AABB golemCallArea = wolf.m_20191_().m_82400_(GOLEM_CALL_RADIUS);

        for (IronGolem golem : wolf.m_9236_().m_45976_(IronGolem.class, golemCallArea)) {

            if (!golem.m_6084_()) continue;

            Monster closestSpottedMonster = null;
            double closestDistanceToGolem = Double.MAX_VALUE;

            // The monster list is fetched again for each golem, so each golem ranks the same
            // candidates by its own m_20280_ distance.
            for (Monster monster : wolf.m_9236_().m_45976_(Monster.class, wolfVisionArea)) {

                if (!monster.m_6084_()) continue;
                if (!monster.m_21023_(MobEffects.f_19619_)) continue;

                double distanceToGolem = golem.m_20280_(monster);
                // Strict less-than keeps the first of equally distant monsters, and when no
                // monster is marked the golem gets no call.
                if (distanceToGolem < closestDistanceToGolem) {
                    closestDistanceToGolem = distanceToGolem;
                    closestSpottedMonster = monster;
                }
            }

            if (closestSpottedMonster != null) {
                // The chosen monster goes to both m_6710_ and the m_5624_ call on m_21573_. These
                // calls are repeated on each tenth tick of each nearby wolf for as long as the
                // monster stays marked.
                golem.m_6710_(closestSpottedMonster);
                golem.m_21573_().m_5624_(closestSpottedMonster, 1.0);
            }
        }
    }
}
