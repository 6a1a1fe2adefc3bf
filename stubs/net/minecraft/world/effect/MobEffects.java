// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    public static final Object f_19610_ = "blindness", f_19597_ = "slowness";
}
