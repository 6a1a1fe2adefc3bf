package com.example.examplemod.world_changes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

//одно записанное изменение блока: позиция и состояние до изменения
public class WorldAction {
    public final BlockPos pos;
    /**
     * Several actions may share a pos, so the first one logged holds the state at save time.
     */
    public final BlockState previosState;

    public WorldAction(BlockPos pos, BlockState previosState) {
        this.pos = pos;
        this.previosState = previosState;
    }
}
