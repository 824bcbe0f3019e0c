// Stand-in for Minecraft 1.20.1 (host): a player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    /** The player logs in to the server. */
    public void logIn() { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(this)); }
}
