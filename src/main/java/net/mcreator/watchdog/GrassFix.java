/*
 * A main-hand right-click on one of the four blocks in isClickBlockingPlant, or on the block under
 * one, is checked for a Wolf of the clicking player that stands at that plant's position. The
 * first such wolf gets m_21839_ with the opposite of its m_21827_, and the click is cancelled.
 */
package net.mcreator.watchdog;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GrassFix {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {

        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();
        if (player.m_9236_().m_5776_()) return;

        BlockPos clickedPos = event.getPos();

        BlockPos grassPos = clickedPos;
        BlockState state = player.m_9236_().m_8055_(grassPos);

        // The clicked block is tested first, and the block above is read only when the clicked one
        // is not a listed plant. So a directly clicked plant wins over a plant standing on it.
        if (!isClickBlockingPlant(state)) {
            grassPos = clickedPos.m_7494_(); // plant standing on the clicked block
            state = player.m_9236_().m_8055_(grassPos);
        }

        if (!isClickBlockingPlant(state)) return;

        // The one-block box grown by 1.0 only narrows the query. The exact m_20183_ comparison
        // below picks the wolf.
        AABB searchArea = new AABB(grassPos).m_82400_(1.0);

        for (Wolf wolf : player.m_9236_().m_45976_(Wolf.class, searchArea)) {

            if (!wolf.m_21824_()) continue;
            if (!player.m_20148_().equals(wolf.m_21805_())) continue;

            if (!wolf.m_20183_().equals(grassPos)) continue;

            boolean shouldSit = !wolf.m_21827_();
            wolf.m_21839_(shouldSit);

            // Cancelling stops the block's normal right-click handling. Returning leaves any other
            // wolf at the same position untouched.
            event.setCanceled(true);
            return;
        }
    }

    private static boolean isClickBlockingPlant(BlockState state) {
        return state.m_60713_(Blocks.f_50034_)
                || state.m_60713_(Blocks.f_50359_)
                || state.m_60713_(Blocks.f_50035_)
                || state.m_60713_(Blocks.f_50360_);
    }
}
