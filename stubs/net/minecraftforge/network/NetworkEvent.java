// Stand-in for Forge's NetworkEvent: the context a message is handled in; the stand-in runs on one thread, so queued work runs at once.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public void enqueueWork(Runnable work) {
            work.run();
        }

        public ServerPlayer getSender() {
            return sender;
        }

        // Every message is handled at once on this one thread, so nothing waits on the flag.
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
