// Stand-in for Forge's PlaySoundEvent.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.eventbus.api.Event;

/**
 * Holds one replaceable sound and no sound engine, while Forge's event also keeps the original
 * sound apart from the replacement.
 */
public class PlaySoundEvent extends Event {

    private SoundInstance sound;

    public PlaySoundEvent(SoundInstance sound) {
        this.sound = sound;
    }

    public SoundInstance getSound() {
        return sound;
    }

    public void setSound(SoundInstance sound) {
        this.sound = sound;
    }
}
