// Stand-in for Minecraft 1.20.1's MapColor: only the colours the mod names, as plain constants.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283748_ = new MapColor(15);
    public static final MapColor f_283757_ = new MapColor(30);
    public static final MapColor f_283765_ = new MapColor(26);
    public static final MapColor f_283825_ = new MapColor(13);
    public static final MapColor f_283869_ = new MapColor(6);
    public static final MapColor f_283947_ = new MapColor(11);

    public final int id;

    private MapColor(int id) {
        this.id = id;
    }
}
