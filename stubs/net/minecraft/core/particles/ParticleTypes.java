// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {

    /**
     * In the game these constants are particle type objects of other classes, not ParticleTypes
     * instances.
     */
    public static final ParticleTypes f_123750_ = new ParticleTypes("f_123750_");

    private final String name;

    private ParticleTypes(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
