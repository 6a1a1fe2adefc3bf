// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.nbt.CompoundTag;

public class MobEffectInstance {
    public MobEffectInstance(Object effect, int duration, int amplifier, boolean ambient, boolean visible) {
    }

    /**
     * Always null; Minecraft parses the tag.
     */
    public static MobEffectInstance m_19560_(CompoundTag tag) {
        return null;
    }
}
