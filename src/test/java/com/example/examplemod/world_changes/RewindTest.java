/*
 * Runs one death scenario through PlayerDeathEventHandler.onPlayerDeath with rewind data filled in
 * by hand, then checks that the death is cancelled and that the level time, block, entity list and
 * player health and position match the saved record.
 */
package com.example.examplemod.world_changes;

import static org.junit.Assert.*;

import com.example.examplemod.world_rollback.PlayerDeathEventHandler;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.Test;

public class RewindTest {
    @Test
    public void deathRewindsTheLevel() {
        ServerLevel level = new ServerLevel();
        ServerPlayer died = new ServerPlayer(), other = new ServerPlayer();
        Entity body = new Entity(), copy = new Entity();
        // The copy shares the body's UUID, and the entity assertion expects the body gone and the
        // copy present.
        copy.uuid = body.uuid;
        for (Entity e : List.of(died, other, new ItemEntity(), body)) {
            level.m_7967_(e);
        }
        BlockPos pos = new BlockPos(1, 2, 3);
        LevelRewindData data = LevelRewindData.get(level);
        data.globalSaverPos = new BlockPos(10, 64, -5);
        data.savedTime = 6000;
        data.log.add(new WorldAction(pos, new BlockState("stone")));
        // Two prior states are logged for one position, and stone, the first one logged, is
        // expected to remain.
        data.log.add(new WorldAction(pos, new BlockState("dirt")));
        CompoundTag saved = new CompoundTag();
        saved.put("Health", 7f);
        data.playerData.put(died.uuid, saved);
        data.corpses.add(copy);

        LivingDeathEvent event = new LivingDeathEvent(died);
        PlayerDeathEventHandler.onPlayerDeath(event);

        assertTrue(event.canceled);
        assertEquals(6000, level.dayTime);
        assertEquals(new BlockState("stone"), level.blocks.get(pos));
        assertEquals(List.of(died, other, copy), level.entities);
        assertEquals(7, died.health, 0);
        assertEquals(20, other.health, 0);
        // The saver at (10, 64, -5) is expected to become (10.5, 64.0, -4.5), with half a block
        // added on x and z.
        assertEquals(List.of(10.5, 64.0, -4.5), List.of(died.x, died.y, died.z));
    }
}
