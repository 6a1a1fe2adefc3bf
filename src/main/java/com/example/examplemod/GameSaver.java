/*
 * Marks this empty class as the Forge mod with the id game_saver.
 */
package com.example.examplemod;

import net.minecraftforge.fml.common.Mod;

@Mod("game_saver")
public class GameSaver {
}
