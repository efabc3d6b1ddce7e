// Plays the host: loads the mod as a client, builds one small world, runs each job in
// README.md and prints what the mod changed.
package example;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

public class WatchdogExample {

    static ServerLevel level = new ServerLevel();

    public static void main(String[] args) throws Exception {
        // One ServerLevel serves as the client's level here, whereas in the game the client holds
        // a separate ClientLevel apart from the server's levels.
        Minecraft.m_91087_().f_91073_ = level;
        ModLoader.load(Dist.CLIENT);

        ServerPlayer owner = new ServerPlayer(level);
        Wolf sitter = wolf(owner.uuid, 2, true);
        Wolf walker = wolf(owner.uuid, -20, false);
        Wolf stranger = wolf(UUID.randomUUID(), -10, true);
        Monster monster = new Monster(level);
        monster.x = 18;
        IronGolem golem = new IronGolem(level);
        golem.x = 30;
        level.blocks.put(new BlockPos(-20, 0, 0), Blocks.f_50034_);

        tick(10);
        System.out.println("1 guard mode: monster glows " + monster.m_21023_(MobEffects.f_19619_)
                + ", wolf's yaw " + sitter.yRot + ", sounds " + level.sounds);
        tick(100);
        System.out.println("2 golems join in: golem targets the monster " + (golem.target == monster)
                + ", walked to x " + golem.x);
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(owner));
        System.out.println("3 an attack ends guard: own wolf sits " + sitter.m_21827_()
                + ", stranger's wolf sits " + stranger.m_21827_());
        sitter.m_21839_(true);
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(owner, new DamageSource(monster), 4.0F));
        System.out.println("4 emergency response: own wolf sits " + sitter.m_21827_());
        level.sounds.clear();
        monster.m_6710_(owner);
        MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(monster, owner));
        System.out.println("5 hunt alert: wolf looks at the monster " + (walker.lookControl.target == monster)
                + ", sounds " + level.sounds);
        tick(30);
        System.out.println("6 hunt marking: unguarded monster glows " + monster.m_21023_(MobEffects.f_19619_));
        boolean cancelled = MinecraftForge.EVENT_BUS.post(
                new PlayerInteractEvent.RightClickBlock(owner, InteractionHand.MAIN_HAND, new BlockPos(-20, -1, 0)));
        System.out.println("7 plant click: wolf in the grass sits " + walker.m_21827_() + ", click cancelled " + cancelled);
        PlaySoundEvent bark = new PlaySoundEvent(
                new SoundInstance("minecraft:entity.wolf.ambient", SoundSource.NEUTRAL, walker.x, 0, 0));
        MinecraftForge.EVENT_BUS.post(bark);
        System.out.println("8 no random barking: bark plays " + (bark.getSound() != null));
        cancelled = MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(owner, sitter));
        System.out.println("9 pats: hit cancelled " + cancelled + ", particles " + level.particles);
        double from = walker.m_20270_(owner);
        cancelled = MinecraftForge.EVENT_BUS.post(new ServerChatEvent(owner, " Come "));
        tick(60);
        System.out.println("10 come: chat hidden " + cancelled + ", distance " + from + " -> " + walker.m_20270_(owner));
        cancelled = MinecraftForge.EVENT_BUS.post(new ServerChatEvent(owner, "sit"));
        System.out.println("11 sit: chat hidden " + cancelled + ", wolf sits " + walker.m_21827_());
    }

    static Wolf wolf(UUID owner, double x, boolean sitting) {
        Wolf wolf = new Wolf(level);
        wolf.tamed = true;
        wolf.owner = owner;
        wolf.x = x;
        wolf.m_21839_(sitting);
        return wolf;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
