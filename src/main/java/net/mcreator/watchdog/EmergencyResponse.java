/*
 * When a Player takes a positive damage amount, each Wolf found by m_45976_ in the player's
 * m_20191_ box grown by m_82400_(WOLF_RADIUS) gets m_21839_(false), provided it passes m_21824_
 * and m_21825_ and its m_21805_ equals the player's m_20148_ UUID.
 */
package net.mcreator.watchdog;

import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EmergencyResponse {

    private static final double WOLF_RADIUS = 24.0;

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {

        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().m_5776_()) return;

        if (event.getAmount() <= 0.0F) return;

        AABB area = player.m_20191_().m_82400_(WOLF_RADIUS);

        for (Wolf wolf : player.m_9236_().m_45976_(Wolf.class, area)) {

            if (!wolf.m_21824_()) continue;
            if (!player.m_20148_().equals(wolf.m_21805_())) continue;

            if (!wolf.m_21825_()) continue;

            // If the source's m_7639_ is the hurt player, the handler returns at the first
            // qualifying wolf, before any m_21839_ call, so every wolf is left as it was.
            if (event.getSource().m_7639_() instanceof Player attacker
                    && attacker.m_20148_().equals(player.m_20148_())) {
                return;
            }

            wolf.m_21839_(false);
        }
    }
}
