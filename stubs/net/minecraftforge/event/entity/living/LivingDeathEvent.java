// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;

public class LivingDeathEvent {
    private final Entity entity;
    public boolean canceled;

    /**
     * Takes no DamageSource, unlike Forge.
     */
    public LivingDeathEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
