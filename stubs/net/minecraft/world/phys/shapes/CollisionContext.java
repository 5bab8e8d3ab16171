// Stand-in for Minecraft 1.20.1's CollisionContext: who a shape is asked for; no shape here depends on it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
