// Stand-in for Minecraft 1.20.1 (host): the client, with its integrated server's player beside it.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_; // player, null before a world is joined
    public final Options f_91066_ = new Options(); // options
    public Screen f_91080_; // screen
    private ItemRenderer itemRenderer = new ItemRenderer();
    /** The integrated server's player that the local player is joined to. */
    public ServerPlayer serverPlayer;
    /** The player skin renderers, by skin name. */
    public final Map<String, PlayerRenderer> playerRenderers = new LinkedHashMap<>(Map.of("default", new PlayerRenderer(), "slim", new PlayerRenderer()));

    public static Minecraft m_91087_() { return INSTANCE; } // getInstance

    public ItemRenderer m_91291_() { return itemRenderer; } // getItemRenderer

    public void m_91152_(Screen screen) { // setScreen
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 320, 240);
    }

    /** Joins a new world: a server level with its player, and a client level with the local player. */
    public void joinWorld() {
        serverPlayer = new ServerPlayer(new ServerLevel());
        f_91074_ = new LocalPlayer(new ClientLevel());
        f_91080_ = null;
        itemRenderer = new ItemRenderer();
    }

    /** One client tick. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
