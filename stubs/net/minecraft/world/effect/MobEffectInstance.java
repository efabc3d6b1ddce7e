// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {

    public final MobEffects effect;
    public int duration;

    /**
     * Amplifier, ambient and visible are ignored here, unlike the game.
     */
    public MobEffectInstance(MobEffects effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
    }
}
