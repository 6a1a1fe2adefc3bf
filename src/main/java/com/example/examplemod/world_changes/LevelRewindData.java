/*
 * Keeps one rewind record per server level: the saver position, saved time, a log of prior block
 * states, saved player tags and mob copies. get hands out the shared record and makes it on first
 * use, and the package fills the package-private fields directly. Mob restoration needs calls in
 * order: prepareDeletions moves the copies to a pending list, shouldDelete matches a UUID against
 * that list, and prepareMobRestoration passes each pending copy to the level's m_7967_ and then
 * empties the list.
 */
package com.example.examplemod.world_changes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

//данные отката одного уровня в памяти; записывает их этот пакет
public class LevelRewindData {
    /**
     * Weak keys let a level's record be dropped once nothing else holds that level.
     */
    private static final Map<ServerLevel, LevelRewindData> DATA = new WeakHashMap<>();

    private final ServerLevel level;
    BlockPos globalSaverPos;
    long savedTime;
    final List<WorldAction> log = new ArrayList<>();
    final Map<UUID, CompoundTag> playerData = new HashMap<>();
    // copies of the mobs killed since the save, made when they died
    final List<Entity> corpses = new ArrayList<>();
    private final List<Entity> toRestore = new ArrayList<>();

    private LevelRewindData(ServerLevel level) {
        this.level = level;
    }

    public static LevelRewindData get(ServerLevel level) {
        return DATA.computeIfAbsent(level, LevelRewindData::new);
    }

    public BlockPos getGlobalSaverPos() {
        return globalSaverPos;
    }

    public long getSavedTime() {
        return savedTime;
    }

    public List<WorldAction> getLog() {
        return log;
    }

    public CompoundTag getPlayerData(UUID id) {
        return playerData.get(id);
    }

    public void clearLog() {
        log.clear();
    }

    public void prepareDeletions() {
        toRestore.addAll(corpses);
        corpses.clear();
    }

    public boolean shouldDelete(UUID id) {
        return toRestore.stream().anyMatch(e -> e.m_20148_().equals(id));
    }

    public void prepareMobRestoration() {
        toRestore.forEach(level::m_7967_);
        toRestore.clear();
    }
}
