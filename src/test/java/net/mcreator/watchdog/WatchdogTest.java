/*
 * Drives the mod end to end: each test places wolves, monsters and golems by x coordinate, then
 * acts only by ticking the level or posting Forge events, and checks what the level and entities
 * recorded (effects, yaw, look and navigation targets, sounds, particles, sit flags). A post's
 * return value is the event's cancelled state, so assertTrue(post(...)) means the mod consumed it.
 * Listeners stay registered across tests while each test gets a new level. The client's level
 * field is static, so the tests that check muting set it themselves.
 */
package net.mcreator.watchdog;

import static net.mcreator.watchdog.TestWorld.at;
import static net.mcreator.watchdog.TestWorld.glows;
import static net.mcreator.watchdog.TestWorld.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

/** One test for each job in README.md, then the rules they rest on, all reached through the loader and the bus. */
class WatchdogTest {

    /**
     * JUnit makes one instance per test method by default, so each test gets its own entities,
     * sounds and particles.
     */
    final TestWorld world = new TestWorld();

    @Test
    void modLoadsAndGuardModeMarksTurnsAndBarksOncePerPass() {
        Wolf wolf = world.wolf(0, true);
        Monster monster = world.monster(10);
        world.monster(20);
        world.tick(10);
        assertTrue(glows(monster));
        // In the game's yaw convention -90 faces +x, so the wolf at x 0 has turned toward the
        // nearer monster at x 10.
        assertEquals(-90.0F, wolf.yRot);
        // Entries are [sound, source, volume, pitch] as Level records them; one bark in ten ticks,
        // with two monsters present.
        assertEquals(List.of(List.of(SoundEvents.f_12617_, SoundSource.PLAYERS, 1.0F, 1.0F)), world.level.sounds);
    }

    @Test
    void golemGoesForGlowingMonster() {
        world.wolf(0, true);
        Monster monster = world.monster(10);
        IronGolem golem = at(new IronGolem(world.level), 60);
        world.tick(20);
        // The golem starts 50 blocks from the monster and is expected both to target it and to
        // start navigating to it.
        assertSame(monster, golem.target);
        assertSame(monster, golem.navigation.target);
    }

    @Test
    void attackEndsGuardOfOwnWolves() {
        Wolf own = world.wolf(5, true);
        Wolf strangers = world.wolf(6, true);
        // A random owner UUID makes this wolf someone else's, so it must stay sitting.
        strangers.owner = UUID.randomUUID();
        post(new LivingAttackEvent(world.owner));
        assertFalse(own.m_21827_());
        assertTrue(strangers.m_21827_());
    }

    @Test
    void hurtOwnerMakesWolvesStand() {
        Wolf wolf = world.wolf(5, true);
        post(new LivingHurtEvent(world.owner, new DamageSource(world.monster(3)), 2.0F));
        assertFalse(wolf.m_21827_());
    }

    @Test
    void mobTargetingOwnerMakesWolvesLookAndGrowl() {
        Wolf wolf = world.wolf(5, false);
        Monster monster = world.monster(10);
        // A fixed game time lets the test check the exact stamp stored under watchdog_last_growl.
        world.level.gameTime = 1000;
        post(new LivingChangeTargetEvent(monster, world.owner));
        assertSame(monster, wolf.lookControl.target);
        assertEquals(List.of(List.of(SoundEvents.f_12619_, SoundSource.NEUTRAL, 0.8F, 1.0F)), world.level.sounds);
        assertEquals(1000, wolf.getPersistentData().m_128454_("watchdog_last_growl"));
    }

    @Test
    void huntMarksMobsTargetingOwner() {
        Wolf wolf = world.wolf(-5, false);
        Monster near = world.monster(10);
        Monster far = world.monster(20);
        // Targets are set directly and no LivingChangeTargetEvent is posted, so only the scan
        // during ticks can find these monsters.
        near.m_6710_(world.owner);
        far.m_6710_(world.owner);
        world.tick(10);
        assertTrue(glows(near) && glows(far));
        // The wolf at x -5 is 15 from the near monster and 25 from the far one, so it looks at the
        // near one.
        assertSame(near, wolf.lookControl.target);
    }

    @Test
    void plantClickTogglesWolfInIt() {
        Wolf wolf = world.wolf(3.5, false);
        // The wolf at x 3.5 is in block x 3, since BlockPos.m_274561_ floors each coordinate; the
        // block goes at y 0 there.
        world.level.blocks.put(new BlockPos(3, 0, 0), Blocks.f_50360_);
        // The click is on y -1, one below the placed block, and is still expected to be consumed
        // and to sit the wolf.
        assertTrue(click(MAIN_HAND, new BlockPos(3, -1, 0)));
        assertTrue(wolf.m_21827_());
    }

    @Test
    void randomBarkIsMuted() {
        // With the client's level set the mod can look for wolves near the sound;
        // barkPlaysUnlessANearTamedWolfIsNotGuarding shows that a null level lets sounds through.
        Minecraft.m_91087_().f_91073_ = world.level;
        world.wolf(0, false);
        // A NEUTRAL sound at x 1, one block from a tamed wolf that is not sitting, is expected to
        // be muted.
        assertFalse(plays("minecraft:entity.wolf_big.ambient", SoundSource.NEUTRAL, 1));
    }

    @Test
    void patSendsHeartsInsteadOfDamage() {
        Wolf wolf = world.wolf(1, false);
        assertTrue(post(new AttackEntityEvent(world.owner, wolf)));
        // Particles are [type, x, y, z, count]: the wolf's x 1, its height plus 0.2, and 5 hearts.
        // The y is written 0.85F + 0.2 because the float height widened to double plus 0.2 is not
        // equal to the literal 1.05.
        assertEquals(List.of(List.of(ParticleTypes.f_123750_, 1.0, 0.85F + 0.2, 0.0, 5)), world.level.particles);
        assertEquals(SoundEvents.f_12625_, world.level.sounds.get(0).get(0));
    }

    @Test
    void comeBringsWolvesToOwner() {
        Wolf wolf = world.wolf(40, true);
        wolf.target = world.monster(45);
        // Surrounding spaces and upper case still count as the come command, and the chat message
        // is cancelled.
        assertTrue(post(new ServerChatEvent(world.owner, " COME ")));
        // Both the sit order and the sitting pose are cleared, and the wolf's monster target is
        // dropped.
        assertFalse(wolf.m_21825_() || wolf.m_21827_());
        assertNull(wolf.target);
        world.tick(100);
        // From 40 blocks away, 100 ticks are expected to bring the wolf within 3 blocks, after
        // which its navigation is stopped.
        assertTrue(wolf.m_20270_(world.owner) <= 3.0F);
        assertNull(wolf.navigation.target);
    }

    @Test
    void sitStopsAndSitsWolves() {
        Wolf wolf = world.wolf(40, false);
        post(new ServerChatEvent(world.owner, "come"));
        world.tick(10);
        assertTrue(post(new ServerChatEvent(world.owner, "sit")));
        assertTrue(wolf.m_21827_());
        // The wolf was walking after come; its x must not change over 20 more ticks once it sits.
        double x = wolf.x;
        world.tick(20);
        assertEquals(x, wolf.x);
    }

    @Test
    void guardNeedsTamedSittingWolfAndMarksOnlyNewMonsters() {
        world.wolf(0, false);
        // A standing tamed wolf and a sitting untamed one must both leave the monster unmarked.
        world.wolf(1, true).tamed = false;
        Monster monster = world.monster(10);
        world.tick(10);
        assertFalse(glows(monster));
        Wolf guard = world.wolf(2, true);
        // One tick lets the new guard mark the monster; its yaw and the sound log are then reset
        // to catch any further turn or bark.
        world.tick(1);
        guard.yRot = 0;
        world.level.sounds.clear();
        // For 40 more ticks the already-marked monster keeps glowing, with no new turn or bark.
        for (int i = 0; i < 40; i++) {
            world.tick(1);
            assertTrue(glows(monster));
        }
        assertEquals(0, guard.yRot);
        assertTrue(world.level.sounds.isEmpty());
        guard.m_21839_(false);
        // Once the guard stands, the glow is expected to lapse within 25 ticks as Level.tick
        // counts effect durations down.
        world.tick(25);
        assertFalse(glows(monster));
    }

    @Test
    void golemsGoOnlyForGlowingMonstersEachToItsNearest() {
        Wolf wolf = world.wolf(0, false);
        Monster west = world.monster(-10);
        Monster east = world.monster(10);
        // Each golem is 20 from the monster on its side and 40 from the other, so nearest pairs
        // west with west and east with east.
        IronGolem westGolem = at(new IronGolem(world.level), -30);
        IronGolem eastGolem = at(new IronGolem(world.level), 30);
        world.tick(10);
        // With only a standing wolf nothing glows, so the golems stay idle.
        assertNull(westGolem.target);
        wolf.m_21839_(true);
        world.tick(20);
        assertSame(west, westGolem.target);
        assertSame(east, eastGolem.target);
    }

    @Test
    void noDamageOrSelfHitLeavesWolvesSitting() {
        Wolf wolf = world.wolf(5, true);
        // Zero damage, and damage whose source is the owner, must both leave the wolf sitting.
        post(new LivingHurtEvent(world.owner, new DamageSource(world.monster(3)), 0.0F));
        post(new LivingHurtEvent(world.owner, new DamageSource(world.owner), 2.0F));
        assertTrue(wolf.m_21827_());
    }

    @Test
    void growlWaitsOutCooldownAndNeedsPlayerTarget() {
        Wolf wolf = world.wolf(5, false);
        Monster monster = world.monster(10);
        // A mob targeting the wolf rather than a player gets no look and no growl.
        post(new LivingChangeTargetEvent(monster, wolf));
        assertNull(wolf.lookControl.target);
        // Growls at 1000 and 1100 play but 1099, 99 ticks after the first, does not: two sounds,
        // and the stamp moves to 1100.
        for (long time : new long[] {1000, 1099, 1100}) {
            world.level.gameTime = time;
            post(new LivingChangeTargetEvent(monster, world.owner));
        }
        assertEquals(2, world.level.sounds.size());
        assertEquals(1100, wolf.getPersistentData().m_128454_("watchdog_last_growl"));
    }

    @Test
    void huntMarkingNeedsOwnerInLevel() {
        world.wolf(5, false);
        Monster monster = world.monster(10);
        monster.m_6710_(world.owner);
        // Without the owner in the level Wolf.m_269323_ returns null, and the monster targeting it
        // is expected to stay unmarked.
        world.level.entities.remove(world.owner);
        world.tick(10);
        assertFalse(glows(monster));
    }

    @Test
    void plantClickNeedsMainHandAndPlantAndTogglesOneWolf() {
        Wolf first = world.wolf(3.5, false);
        Wolf second = world.wolf(3.5, false);
        BlockPos plant = new BlockPos(3, 0, 0);
        // With no block placed, the click at y -1 finds air and is not consumed.
        assertFalse(click(MAIN_HAND, new BlockPos(3, -1, 0)));
        world.level.blocks.put(plant, Blocks.f_50034_);
        // An off-hand click on the block is ignored.
        assertFalse(click(OFF_HAND, plant));
        assertFalse(first.m_21827_() || second.m_21827_());
        assertTrue(click(MAIN_HAND, plant));
        // Both wolves are in block x 3, yet exactly one of them is toggled.
        assertTrue(first.m_21827_() != second.m_21827_());
    }

    @Test
    void barkPlaysUnlessANearTamedWolfIsNotGuarding() {
        // A null client level lets every sound play.
        Minecraft.m_91087_().f_91073_ = null;
        assertTrue(plays("minecraft:entity.wolf.ambient", SoundSource.NEUTRAL, 0));
        Minecraft.m_91087_().f_91073_ = world.level;
        // An untamed wolf does not mute the bark.
        world.wolf(0, false).tamed = false;
        assertTrue(plays("minecraft:entity.wolf.ambient", SoundSource.NEUTRAL, 0));
        // A tamed standing wolf is now at x 0, yet a growl id and a PLAYERS source both still
        // play.
        world.wolf(0, false);
        assertTrue(plays("minecraft:entity.wolf.growl", SoundSource.NEUTRAL, 0));
        assertTrue(plays("minecraft:entity.wolf.ambient", SoundSource.PLAYERS, 0));
        // This sitting wolf is 10 from a monster, so it is guarding after one tick and the bark at
        // x 40 plays; the standing wolf at x 0 is 40 blocks off.
        world.wolf(40, true);
        world.monster(50);
        world.tick(1);
        assertTrue(plays("minecraft:entity.wolf.ambient", SoundSource.NEUTRAL, 40));
    }

    @Test
    void patCooldownStillCancelsAndAngryOrBusyWolvesTakeHits() {
        Wolf wolf = world.wolf(1, false);
        // A respawned player's count restarts.
        for (int tick : new int[] {0, 19, 20, 5}) {
            world.owner.f_19797_ = tick;
            assertTrue(post(new AttackEntityEvent(world.owner, wolf)));
        }
        assertEquals(3, world.level.sounds.size());
        // An angry wolf, or one with a target, is expected to take the hit: the event is not
        // cancelled.
        wolf.angry = true;
        assertFalse(post(new AttackEntityEvent(world.owner, wolf)));
        wolf.angry = false;
        wolf.target = world.monster(5);
        assertFalse(post(new AttackEntityEvent(world.owner, wolf)));
    }

    @Test
    void comeEndsWhenOwnerLeaves() {
        Wolf wolf = world.wolf(40, false);
        post(new ServerChatEvent(world.owner, "come"));
        // Gone for one tick, the owner ends the come order; adding it back does not restart it, so
        // the wolf stays at x 40.
        world.level.entities.remove(world.owner);
        world.tick(1);
        world.level.entities.add(world.owner);
        world.tick(20);
        assertEquals(40, wolf.x);
    }

    @Test
    void otherChatPassesThrough() {
        Wolf wolf = world.wolf(5, true);
        // Only the bare word is a command; "come here" is left uncancelled.
        assertFalse(post(new ServerChatEvent(world.owner, "come here")));
        assertTrue(wolf.m_21827_());
    }

    @Test
    void strangersWolfUntouched() {
        Wolf wolf = world.wolf(3.5, true);
        wolf.owner = UUID.randomUUID();
        Monster monster = world.monster(10);
        world.level.blocks.put(new BlockPos(3, 0, 0), Blocks.f_50034_);
        // For a wolf owned by someone else, hurt, growl, block click, pat and come must all leave
        // it alone.
        post(new LivingHurtEvent(world.owner, new DamageSource(monster), 2.0F));
        post(new LivingChangeTargetEvent(monster, world.owner));
        assertFalse(click(MAIN_HAND, new BlockPos(3, 0, 0)));
        assertFalse(post(new AttackEntityEvent(world.owner, wolf)));
        post(new ServerChatEvent(world.owner, "come"));
        assertTrue(wolf.m_21827_());
        assertNull(wolf.lookControl.target);
    }

    @Test
    void clientSideWorldLeftAlone() {
        // Every handler and the scan during ticks are expected to skip a client-side level.
        world.level.clientSide = true;
        Wolf wolf = world.wolf(3.5, true);
        Monster marked = world.monster(10);
        // The monster is given the glow directly for 100 ticks, so the golem staying idle shows
        // its scan is skipped, not short of targets.
        marked.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0, false, false));
        Monster hunter = world.monster(-10);
        hunter.m_6710_(world.owner);
        IronGolem golem = at(new IronGolem(world.level), 30);
        world.level.blocks.put(new BlockPos(3, 0, 0), Blocks.f_50034_);
        world.tick(10);
        assertFalse(glows(hunter));
        assertNull(golem.target);
        post(new LivingAttackEvent(world.owner));
        post(new LivingHurtEvent(world.owner, new DamageSource(hunter), 2.0F));
        post(new LivingChangeTargetEvent(hunter, world.owner));
        assertFalse(click(MAIN_HAND, new BlockPos(3, 0, 0)));
        assertFalse(post(new AttackEntityEvent(world.owner, wolf)));
        assertTrue(wolf.m_21827_());
        assertNull(wolf.lookControl.target);
        post(new ServerChatEvent(world.owner, "come"));
        world.tick(20);
        assertEquals(3.5, wolf.x);
    }

    /**
     * Returns whether the mod cancelled the right click.
     */
    boolean click(InteractionHand hand, BlockPos pos) {
        return post(new PlayerInteractEvent.RightClickBlock(world.owner, hand, pos));
    }

    /**
     * True when the sound survives; a listener mutes it by setting the sound to null.
     */
    static boolean plays(String id, SoundSource source, double x) {
        PlaySoundEvent event = new PlaySoundEvent(new SoundInstance(id, source, x, 0, 0));
        post(event);
        return event.getSound() != null;
    }
}
