/*
 * On the client, the seven ambient names in isWolfBark played in SoundSource.NEUTRAL are dropped
 * near a Wolf passing m_21824_. The exception is a wolf that also passes m_21825_ and has a
 * Monster within 24.0 passing m_6084_ and m_142038_. The client level f_91073_ serves both entity
 * lookups, so nothing runs while it is null.
 */
package net.mcreator.watchdog;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class NoRandomBarking {

    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) return;

        SoundInstance sound = event.getSound();
        if (sound == null || sound.m_7904_() == null) return;

        // The m_7904_ value is compared as a full namespaced string, so only exact matches count.
        String soundName = sound.m_7904_().toString();

        if (!isWolfBark(soundName)) return;
        if (sound.m_8070_() != SoundSource.NEUTRAL) return;

        // The sound's coordinates are reduced to one block position, and the wolf search covers
        // that block grown by 3.0.
        BlockPos soundPos =
                BlockPos.m_274561_(sound.m_7772_(), sound.m_7780_(), sound.m_7778_());

        List<Wolf> nearbyWolves =
                minecraft.f_91073_.m_45976_(
                        Wolf.class,
                        new AABB(soundPos).m_82400_(3.0)
                );

        // Only the first wolf passing m_21824_ decides whether the sound is kept or dropped, and
        // later wolves are not checked. With no such wolf, the sound plays unchanged.
        for (Wolf wolf : nearbyWolves) {

            if (!wolf.m_21824_()) continue;

            // guard mode
            if (wolf.m_21825_() && hasNearbyHighlightedMonster(minecraft, wolf)) {
                // A wolf with m_21825_ near a monster glowing from GuardMode's f_19619_ effect
                // keeps its bark. Clients see the glow, not other mobs' effects.
                return;
            }

            // Setting a null sound stops it from playing.
            event.setSound(null);
            return;
        }
    }

    /**
     * Returns true at the first Monster passing m_6084_ and m_142038_ in the wolf's box grown by
     * 24.0, and false for an empty list.
     */
    private static boolean hasNearbyHighlightedMonster(Minecraft minecraft, Wolf wolf) {

        List<Monster> monsters =
                minecraft.f_91073_.m_45976_(Monster.class, wolf.m_20191_().m_82400_(24.0));

        for (Monster monster : monsters) {
            if (monster.m_6084_() && monster.m_142038_()) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWolfBark(String soundName) {
        return soundName.equals("minecraft:entity.wolf.ambient")
                || soundName.equals("minecraft:entity.wolf_angry.ambient")
                || soundName.equals("minecraft:entity.wolf_big.ambient")
                || soundName.equals("minecraft:entity.wolf_cute.ambient")
                || soundName.equals("minecraft:entity.wolf_grumpy.ambient")
                || soundName.equals("minecraft:entity.wolf_puglin.ambient")
                || soundName.equals("minecraft:entity.wolf_sad.ambient");
    }
}
