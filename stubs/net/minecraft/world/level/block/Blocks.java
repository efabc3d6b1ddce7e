// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {

    /**
     * These fields hold BlockState objects here, while the game's Blocks fields hold Block
     * objects.
     */
    public static final BlockState f_50034_ = new BlockState(), f_50359_ = new BlockState(),
            f_50035_ = new BlockState(), f_50360_ = new BlockState();
}
