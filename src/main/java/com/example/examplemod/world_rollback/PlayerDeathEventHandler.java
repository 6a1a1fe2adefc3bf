/*
 * Cancels a player's death when the level's rewind data holds a saver position, and rolls the
 * level back instead. It passes the saved time to the level and replays the logged block actions
 * newest-first to put back each previous state. It then clears the log, removes item entities and
 * the entities the data marks for deletion, and triggers mob restoration. Every player in the
 * level is reset from their saved tag, moved to the saver position and given two short effects.
 * The log is cleared only after it has been undone, and prepareDeletions runs before shouldDelete
 * is asked.
 */
package com.example.examplemod.world_rollback;

import com.example.examplemod.world_changes.LevelRewindData;
import com.example.examplemod.world_changes.WorldAction;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

//мод слушает смерти игроков и возвращяет всех игроков в обычное состояние, откатывает мир в прошлое
@Mod.EventBusSubscriber(modid = "game_saver", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerDeathEventHandler {

    @SubscribeEvent

    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer diedplayer) {
            if (diedplayer.m_9236_() instanceof ServerLevel serverLevel) {

                LevelRewindData data = LevelRewindData.get(serverLevel);

                BlockPos respawnPos = data.getGlobalSaverPos();

                // With no saver position the event is left untouched and the death goes ahead as
                // usual.
                if (respawnPos != null) {

                    // Cancelling keeps the death from completing; the rollback below replaces it.
                    event.setCanceled(true);

                    serverLevel.m_8615_(data.getSavedTime());

                    List<WorldAction> log = data.getLog();

                    // откат изменений блоков в обратном порядке
                    for (int i = log.size() - 1; i >= 0; i--) {
                        // Undoing from the end means a position changed twice ends at its earliest
                        // previous state: stone to dirt to air undoes air back to dirt, then dirt
                        // back to stone.
                        WorldAction action = log.get(i);

                        serverLevel.m_7731_(action.pos, action.previosState, 3);
                    }

                    data.clearLog();

                    //передание трупов мобов планировщику воскрешения и удаление

                    data.prepareDeletions();

                    // Entities are gathered first and removed in a second loop, so removal never
                    // alters the collection being walked.
                    List<Entity> toRemove = new ArrayList<>();
                    for (Entity entity : serverLevel.m_8583_()) {
                        // Every item entity is removed, whether or not the data lists it.
                        if (entity instanceof ItemEntity) {
                            toRemove.add(entity);
                        } else if (data.shouldDelete(entity.m_20148_())) {
                            toRemove.add(entity);
                        }
                    }

                    for (Entity entity : toRemove) {
                        entity.m_146870_();
                    }

                    data.prepareMobRestoration();


                    for (ServerPlayer player : serverLevel.m_6907_()) {

                        CompoundTag savedData = data.getPlayerData(player.m_20148_());

                        player.m_21219_();
                        player.m_20095_();
                        player.m_183634_();

                        // Players without saved data keep their current inventory and effects, and
                        // only their health is set, from m_21233_.
                        if (savedData != null) {
                            player.m_21153_(savedData.m_128457_("Health"));

                            player.m_150109_().m_6211_();

                            // Inventory is read as a list of compound tags (type 10).
                            player.m_150109_().m_36035_(savedData.m_128437_("Inventory", 10));

                            // Effects are restored only when the tag holds an "Effects" list (type
                            // 9), and entries that yield null are skipped.
                            if (savedData.m_128425_("Effects", 9)) {
                                ListTag effectsList = savedData.m_128437_("Effects", 10);
                                for (int i = 0; i < effectsList.size(); i++) {
                                    MobEffectInstance effect = MobEffectInstance.m_19560_(effectsList.m_128728_(i));
                                    if (effect != null) {
                                        player.m_7292_(effect);
                                    }
                                }
                            }
                        } else {
                            player.m_21153_(player.m_21233_());
                        }

                        // Adding 0.5 to x and z centres the player on the block, so a saver at
                        // (10, 64, -3) puts them at (10.5, 64, -2.5).
                        player.m_6021_(respawnPos.m_123341_() + 0.5, respawnPos.m_123342_(), respawnPos.m_123343_() + 0.5);

                        // Both effects last 100 ticks, about five seconds.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 100, false, false));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 5, false, false));
                    }
                }
            }
        }
    }
}
