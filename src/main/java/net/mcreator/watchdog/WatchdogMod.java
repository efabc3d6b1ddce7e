/*
 * Declares an empty class as the Forge mod with id watchdog.
 */
package net.mcreator.watchdog;

import net.minecraftforge.fml.common.Mod;

@Mod("watchdog")
public class WatchdogMod {
}
