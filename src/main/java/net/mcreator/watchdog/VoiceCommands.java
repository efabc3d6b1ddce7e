/*
 * Server chat messages that read come or sit are cancelled and applied to each Wolf in the
 * sender's 64.0 box that passes m_21824_ and whose m_21805_ matches the sender's m_20148_. come
 * clears m_21839_, m_21837_ and m_6710_ and records the wolf in COMING_DOGS. Each later tick of
 * that wolf then repeats m_5624_ toward the owner until it is within 3.0, when the entry is
 * dropped. sit drops the entry, calls m_26573_ on m_21573_ and calls m_21839_(true).
 */
package net.mcreator.watchdog;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoiceCommands {

    private static final double COMMAND_RADIUS = 64.0;

    // key = wolf uuid
    // value = player uuid
    private static final HashMap<UUID, UUID> COMING_DOGS = new HashMap<>();

    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {

        ServerPlayer player = event.getPlayer();
        // For example, " Come " becomes "come" and matches, while "come here" does not.
        String message = event.getRawText().trim().toLowerCase();

        if (!message.equals("come") && !message.equals("sit")) return;

        // nech nie je vidiet v chate
        event.setCanceled(true);

        AABB area = player.m_20191_().m_82400_(COMMAND_RADIUS);

        for (Wolf wolf : player.m_9236_().m_45976_(Wolf.class, area)) {

            if (!wolf.m_21824_()) continue;
            if (!player.m_20148_().equals(wolf.m_21805_())) continue;

            if (message.equals("come")) {
                wolf.m_21839_(false);
                wolf.m_21837_(false);
                wolf.m_6710_(null);

                COMING_DOGS.put(wolf.m_20148_(), player.m_20148_());
            }
            if (message.equals("sit")) {
                COMING_DOGS.remove(wolf.m_20148_());
                wolf.m_21573_().m_26573_();
                wolf.m_21839_(true);
            }
        }
    }

    @SubscribeEvent
    public static void onWolfTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Wolf wolf)) return;
        if (wolf.m_9236_().m_5776_()) return;

        UUID ownerId = COMING_DOGS.get(wolf.m_20148_());
        if (ownerId == null) return;

        // Either mismatch ends the order for good, and the owner must say come again.
        if (!(wolf.m_269323_() instanceof ServerPlayer player)) {
            COMING_DOGS.remove(wolf.m_20148_());
            return;
        }

        if (!player.m_20148_().equals(ownerId)) {
            COMING_DOGS.remove(wolf.m_20148_());
            return;
        }

        double distance = wolf.m_20270_(player);

        // dosiel
        if (distance <= 3.0F) {
            COMING_DOGS.remove(wolf.m_20148_());
            wolf.m_21573_().m_26573_();
            return;
        }

        // znizenie zataze
        if (wolf.f_19797_ % 10 == 0) {
            wolf.m_21573_().m_5624_(player, 1.4);
        }
    }
}
