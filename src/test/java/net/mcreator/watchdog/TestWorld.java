/*
 * Builds the fixtures for the mod's tests: one level with one owner player, tamed wolves and
 * monsters placed on the x axis, and helpers that post Forge events and advance the level tick by
 * tick. Loading runs in a static block, so it happens once, when the class is first used, and
 * every instance shares the listeners it registered.
 */
package net.mcreator.watchdog;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

/** A small world on the game bus; the mod is loaded once for the client, as the game does. */
class TestWorld {

    static {
        try {
            ModLoader.load(Dist.CLIENT);
        } catch (Exception e) {
            // A loading failure aborts class initialization, so tests fail instead of running
            // without the mod's listeners.
            throw new ExceptionInInitializerError(e);
        }
    }

    final ServerLevel level = new ServerLevel();
    final ServerPlayer owner = new ServerPlayer(level);

    Wolf wolf(double x, boolean sitting) {
        Wolf wolf = at(new Wolf(level), x);
        wolf.tamed = true;
        wolf.owner = owner.uuid;
        wolf.m_21839_(sitting);
        return wolf;
    }

    Monster monster(double x) {
        return at(new Monster(level), x);
    }

    static <T extends Entity> T at(T entity, double x) {
        entity.x = x;
        return entity;
    }

    static boolean glows(LivingEntity entity) {
        return entity.m_21023_(MobEffects.f_19619_);
    }

    /**
     * Returns Forge's cancelled flag, which tests read to see whether the mod consumed an event.
     */
    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
