// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;

public class ServerPlayer extends Entity {
    public float health;

    public void m_21153_(float health) {
        this.health = health;
    }

    public float m_21233_() {
        return 20;
    }

    /**
     * Gives a fresh Inventory on each call, while Minecraft returns the player's own.
     */
    public Inventory m_150109_() {
        return new Inventory();
    }

    public void m_21219_() {
    }

    public void m_7292_(MobEffectInstance effect) {
    }
}
