// Stand-in for Minecraft's BlockState: one state stands for its block.
package net.minecraft.world.level.block.state;

public class BlockState {

    public boolean m_60713_(BlockState block) {
        return this == block;
    }
}
