// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {

    public static final MobEffects f_19619_ = new MobEffects();
}
