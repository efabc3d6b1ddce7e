// Stand-in for Minecraft's IronGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Built from a level alone, while the game's IronGolem constructor also takes an entity type.
 */
public class IronGolem extends Mob {

    public IronGolem(Level level) {
        super(level);
    }
}
