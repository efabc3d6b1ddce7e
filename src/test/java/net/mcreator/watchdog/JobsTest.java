package net.mcreator.watchdog;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Monster;
import org.junit.jupiter.api.Test;

/** One test a job of shared/JOBS.md, each reached through the loader and the bus. */
class JobsTest {

    @Test
    void modLoadsAndGuards() {
        TestWorld world = new TestWorld();
        world.wolf(2, true);
        Monster monster = world.monster(20);
        world.tick(10);
        assertTrue(monster.m_21023_(MobEffects.f_19619_));
    }
}
