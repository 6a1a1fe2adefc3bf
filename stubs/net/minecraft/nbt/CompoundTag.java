// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public float m_128457_(String key) {
        return get(key) instanceof Float f ? f : 0;
    }

    public ListTag m_128437_(String key, int type) {
        return get(key) instanceof ListTag l ? l : new ListTag();
    }

    /**
     * Ignores type, while Minecraft also checks the tag's type.
     */
    public boolean m_128425_(String key, int type) {
        return containsKey(key);
    }
}
