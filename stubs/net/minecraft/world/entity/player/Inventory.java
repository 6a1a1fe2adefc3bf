// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.ListTag;

public class Inventory {
    public void m_6211_() {
    }

    /**
     * Ignores items, unlike Minecraft.
     */
    public void m_36035_(ListTag items) {
    }
}
