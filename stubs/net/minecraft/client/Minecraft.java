// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.world.level.Level;

public class Minecraft {

    private static final Minecraft CLIENT = new Minecraft();

    /**
     * Takes any Level here; in the game this field is a ClientLevel.
     */
    public Level f_91073_;

    public static Minecraft m_91087_() {
        return CLIENT;
    }
}
