// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public long dayTime;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public void m_8615_(long time) {
        dayTime = time;
    }

    public void m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
    }

    public Iterable<Entity> m_8583_() {
        return entities;
    }

    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    /**
     * Always adds, unlike Minecraft, which refuses an entity whose UUID the level already holds.
     */
    public void m_7967_(Entity entity) {
        entity.level = this;
        entities.add(entity);
    }
}
