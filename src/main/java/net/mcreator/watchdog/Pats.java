/*
 * An owner's hit on a Wolf passing m_21824_ whose m_21660_ is false and whose m_5448_ is null
 * becomes a pat: the attack is cancelled. At most once per 20 counts of the player's f_19797_,
 * f_123750_ particles and the f_12625_ sound are produced at the wolf. PAT_COOLDOWNS holds one
 * value per player across all their wolves, so patting one wolf also delays patting another.
 */
package net.mcreator.watchdog;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Pats {

    private static final HashMap<UUID, Integer> PAT_COOLDOWNS = new HashMap<>();

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {

        if (!(event.getTarget() instanceof Wolf wolf)) return;

        Player player = event.getEntity();
        if (player.m_9236_().m_5776_()) return;

        if (!wolf.m_21824_()) return;
        if (!player.m_20148_().equals(wolf.m_21805_())) return;

        // an aggressive or targeting wolf is attacked normally
        if (wolf.m_21660_() || wolf.m_5448_() != null) return;

        // Cancelling happens before the cooldown check, so a hit during the cooldown still does
        // not go through as an attack; it just produces no effects.
        event.setCanceled(true);

        int now = player.f_19797_;
        // The -1000 default lets a first pat through, and so does a count below the stored one, as
        // a respawned player's restarts. Entries are keyed by player and never removed.
        int lastPat = PAT_COOLDOWNS.getOrDefault(player.m_20148_(), -1000);

        // For example, a pat at count 500 blocks counts 500 to 519. At 520 the gap reaches 20 and
        // the pat goes through.
        if (now >= lastPat && now - lastPat < 20) return;

        PAT_COOLDOWNS.put(player.m_20148_(), now);

        // Particles are sent only through a ServerLevel, while the sound goes through the wolf's
        // level in either case.
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123750_,
                    wolf.m_20185_(), wolf.m_20186_() + wolf.m_20206_() + 0.2, wolf.m_20189_(),
                    5,
                    0.35, 0.25, 0.35,
                    0.02
            );
        }

        wolf.m_9236_().m_6263_(
                null,
                wolf.m_20185_(), wolf.m_20186_(), wolf.m_20189_(),
                SoundEvents.f_12625_,
                SoundSource.PLAYERS,
                0.6F, 1.2F
        );
    }
}
