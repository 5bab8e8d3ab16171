// Stand-in for Minecraft 1.20.1's Minecraft client: one instance, with a window, the local player and its player on the server (null until a run sets them).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    // Host side: the server's player of this client's connection, who sends what the client sends to the server.
    public ServerPlayer serverPlayer;
    private final Window window = new Window(1L);

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window m_91268_() {
        return window;
    }
}
