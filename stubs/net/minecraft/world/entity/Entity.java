// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class Entity {
    public UUID uuid = UUID.randomUUID();
    public ServerLevel level;
    public double x, y, z;

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_146870_() {
        level.entities.remove(this);
    }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20095_() {
    }

    /**
     * Empty here; Minecraft resets the fall distance to zero.
     */
    public void m_183634_() {
    }
}
