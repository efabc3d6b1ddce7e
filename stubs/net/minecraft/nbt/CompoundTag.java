// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {

    /**
     * Only longs are kept, unlike the game's tag, which holds any tag type.
     */
    private final Map<String, Long> longs = new HashMap<>();

    public long m_128454_(String key) {
        return longs.getOrDefault(key, 0L);
    }

    public void m_128356_(String key, long value) {
        longs.put(key, value);
    }
}
