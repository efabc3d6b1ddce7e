// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {

    /**
     * The game's sound constants are SoundEvent objects, not SoundEvents instances.
     */
    public static final SoundEvents f_12617_ = new SoundEvents("f_12617_"), 
            f_12619_ = new SoundEvents("f_12619_"), f_12625_ = new SoundEvents("f_12625_");

    private final String name;

    private SoundEvents(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
