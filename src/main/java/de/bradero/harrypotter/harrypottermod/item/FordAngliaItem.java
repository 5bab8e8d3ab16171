/*
 * Turns a click on a block into a FordAnglia entity placed next to the clicked face, on the server
 * only. The entity type comes from Harrypottermod.FORD_ANGLIA, and a stack item is used up only
 * when an entity was actually created and the user is absent or lacks the abilities flag.
 */
package de.bradero.harrypotter.harrypottermod.item;

import de.bradero.harrypotter.harrypottermod.Harrypottermod;
import de.bradero.harrypotter.harrypottermod.entity.FordAngliaEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class FordAngliaItem extends Item {
    public FordAngliaItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        // Only a ServerLevel creates the entity; on any other level the method returns SUCCESS
        // without changing the world or the stack.
        if (world instanceof ServerLevel serverWorld) {
            BlockPos pos = context.m_8083_();
            Direction face = context.m_43719_();
            // The position is the clicked block offset by the clicked face, so clicking the top of
            // a block at y=64 targets y=65.
            BlockPos spawnPos = pos.m_121945_(face);
            // The stack and player are passed along with the SPAWN_EGG reason, and the result may
            // be null, which the next check handles.
            FordAngliaEntity entity = Harrypottermod.FORD_ANGLIA.get().m_20592_(serverWorld, context.m_43722_(), context.m_43723_(), spawnPos, MobSpawnType.SPAWN_EGG, true, false);
            if (entity != null) {
                if (context.m_43723_() != null) {
                    // Copies the placing player's m_146908_ value into the new entity, so it lines
                    // up with the player.
                    entity.m_146922_(context.m_43723_().m_146908_());
                }
                // With no player the item is always used up; with a player it is kept only when
                // the f_35937_ ability flag is true.
                if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_) {
                    context.m_43722_().m_41774_(1);
                }
                return InteractionResult.CONSUME;
            }
            // Reached when no entity was created, so the stack stays untouched.
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.SUCCESS;
    }
}
