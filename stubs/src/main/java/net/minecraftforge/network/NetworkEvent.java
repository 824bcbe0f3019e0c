// Stand-in for Forge 47 (host): what a packet handler is handed.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) { this.sender = sender; }

        public ServerPlayer getSender() { return sender; }

        /** Runs the work on the server thread, which is this one here. */
        public void enqueueWork(Runnable work) { work.run(); }

        /** Nothing here waits on an unhandled packet. */
        public void setPacketHandled(boolean packetHandled) {}
    }
}
