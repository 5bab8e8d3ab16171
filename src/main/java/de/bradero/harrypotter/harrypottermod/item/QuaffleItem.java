/*
 * Places a Quaffle entity from Harrypottermod.QUAFFLE next to the clicked block face when used on
 * a block in a server level. The entity call's result is not checked, so CONSUME is returned
 * whether or not an entity appeared.
 */
package de.bradero.harrypotter.harrypottermod.item;

import de.bradero.harrypotter.harrypottermod.Harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class QuaffleItem extends Item {
    public QuaffleItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext useOnContext) {
        Level world = useOnContext.m_43725_();
        // Both a non-client flag and a ServerLevel are required; otherwise SUCCESS is returned
        // with no effect.
        if(!world.m_5776_() && world instanceof ServerLevel serverWorld) {
            BlockPos pos = useOnContext.m_8083_();
            Direction face = useOnContext.m_43719_();
            BlockPos spawnPos = pos.m_121945_(face);
            Harrypottermod.QUAFFLE.get().m_20592_(serverWorld, useOnContext.m_43722_(), useOnContext.m_43723_(), spawnPos, MobSpawnType.SPAWN_EGG, true, false);
            // Unlike the Ford Anglia item, a missing player keeps the stack; only a present player
            // without the f_35937_ flag loses one item.
            if (useOnContext.m_43723_() != null && !useOnContext.m_43723_().m_150110_().f_35937_) {
                useOnContext.m_43722_().m_41774_(1);
            }
            return InteractionResult.CONSUME;
        }
        return InteractionResult.SUCCESS;
    }
}
