// Stand-in for Minecraft's SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundSource;

/**
 * The game's SoundInstance is an interface; this class only holds what it was given.
 */
public class SoundInstance {

    private final String id;
    private final SoundSource source;
    private final double x, y, z;

    public SoundInstance(String id, SoundSource source, double x, double y, double z) {
        this.id = id;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String m_7904_() {
        return id;
    }

    public SoundSource m_8070_() {
        return source;
    }

    public double m_7772_() {
        return x;
    }

    public double m_7780_() {
        return y;
    }

    public double m_7778_() {
        return z;
    }
}
