/*
 * When a Mob switches its target to a Player, each Wolf in the player's 24.0 box that passes
 * isTamedWolfOwnedBy gets m_24960_ on its m_21563_ aimed at that mob, plus a growl gated by
 * playGrowlWithCooldown. Separately, on every tenth f_19797_ count, a Wolf passing m_21824_ whose
 * m_269323_ is a Player puts f_19619_ on each Mob in the owner's box whose m_5448_ is that owner.
 * It then aims m_24960_ at the nearest of those mobs. m_21825_ plays no part here.
 */
package net.mcreator.watchdog;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HuntMode {

    private static final double ALERT_RADIUS = 24.0;
    /**
     * 25 exceeds the 10-tick check interval, so a mob that keeps the owner as its target is
     * renewed before the effect ends.
     */
    private static final int GLOW_TICKS = 25; // aby stale svietilo

    /**
     * Compared against m_46467_ game time and kept separately for each wolf.
     */
    private static final int GROWL_COOLDOWN_TICKS = 100;

    @SubscribeEvent
    public static void onMobTargetsPlayer(LivingChangeTargetEvent event) {

        if (!(event.getEntity() instanceof Mob mob)) return;
        if (!(event.getNewTarget() instanceof Player player)) return;
        if (mob.m_9236_().m_5776_()) return;

        // The box is built around the targeted player, not around the wolf, so only wolves near
        // that player react.
        AABB area = player.m_20191_().m_82400_(ALERT_RADIUS);

        for (Wolf wolf : player.m_9236_().m_45976_(Wolf.class, area)) {

            if (!isTamedWolfOwnedBy(wolf, player)) continue;

            wolf.m_21563_().m_24960_(mob, 30.0F, 30.0F);
            playGrowlWithCooldown(wolf);
        }
    }
    @SubscribeEvent
    public static void onWolfTick(LivingEvent.LivingTickEvent event) {

        if (!(event.getEntity() instanceof Wolf wolf)) return;
        if (wolf.m_9236_().m_5776_()) return;
        if (!wolf.m_21824_()) return;

        // znizenie zataze
        if (wolf.f_19797_ % 10 != 0) return;

        if (!(wolf.m_269323_() instanceof Player owner)) return;

        AABB area = owner.m_20191_().m_82400_(ALERT_RADIUS);

        Mob closestThreat = null;
        double closestDistance = Double.MAX_VALUE;

        // Mobs are gathered in the owner's box but ranked by their m_20280_ distance to the wolf.
        // Strict less-than keeps the first of equal candidates.
        for (Mob mob : wolf.m_9236_().m_45976_(Mob.class, area)) {

            // priamy target
            if (mob.m_5448_() != owner) continue;

            // ziara
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, GLOW_TICKS, 0, false, false));

            double distance = wolf.m_20280_(mob);
            if (distance < closestDistance) {
                closestDistance = distance;
                closestThreat = mob;
            }
        }

        if (closestThreat != null) {
            wolf.m_21563_().m_24960_(closestThreat, 30.0F, 30.0F);
        }
    }

    // pomocne

    private static boolean isTamedWolfOwnedBy(Wolf wolf, Player player) {
        return wolf.m_21824_()
                && player.m_20148_().equals(wolf.m_21805_());
    }

    private static void playGrowlWithCooldown(Wolf wolf) {
        long gameTime = wolf.m_9236_().m_46467_();

        // The last growl time sits in the wolf's getPersistentData under watchdog_last_growl. For
        // example, with a last growl at 1000, a call at 1050 returns, and one at 1100 plays and
        // stores 1100.
        long lastGrowl = wolf.getPersistentData().m_128454_("watchdog_last_growl");
        if (gameTime - lastGrowl < GROWL_COOLDOWN_TICKS) return;

        wolf.getPersistentData().m_128356_("watchdog_last_growl", gameTime);

        wolf.m_9236_().m_6263_(
                null,
                wolf.m_20185_(), wolf.m_20186_(), wolf.m_20189_(),
                SoundEvents.f_12619_,
                SoundSource.NEUTRAL,
                0.8F,
                1.0F
        );
    }
}
