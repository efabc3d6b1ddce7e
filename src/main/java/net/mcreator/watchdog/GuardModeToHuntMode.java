/*
 * Responds to attacks on players: for each Wolf found in a box around the attacked player that
 * passes three checks, one of them tied to that player, it calls m_21839_(false).
 */
package net.mcreator.watchdog;

import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GuardModeToHuntMode {

    private static final double WOLF_RADIUS = 24.0;

    @SubscribeEvent
    public static void onPlayerAttacked(LivingAttackEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Skips all work when m_5776_() on the player's level returns true.
            if (player.m_9236_().m_5776_())
                return;

            // Watchdogs within 24 blocks of player
            AABB area = player.m_20191_().m_82400_(WOLF_RADIUS);

            for (Wolf wolf : player.m_9236_().m_45976_(Wolf.class, area)) {
                // All three checks must hold; equals compares the player's m_20148_() with the
                // wolf's m_21805_().
                if (wolf.m_21824_()
                        && player.m_20148_().equals(wolf.m_21805_())
                        && wolf.m_21825_()) {

                    // Exit Guard Mode
                    wolf.m_21839_(false);
                }
            }
        }
    }
}
