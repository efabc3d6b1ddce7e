// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

public class BlockState {

    public boolean m_60713_(BlockState block) {
        return this == block;
    }
}
