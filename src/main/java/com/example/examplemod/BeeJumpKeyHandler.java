package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered only on the client, so the Minecraft client class is never loaded on a dedicated
 * server. Tells the server whenever the jump key is pressed or released, for the Bee Plush flight.
 */
@Mod.EventBusSubscriber(modid = SnifferPlushies.MODID, value = Dist.CLIENT)
public class BeeJumpKeyHandler {
	// Last state sent to the server; a packet goes out only when it changes
	private static boolean lastJumpHeld = false;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == null) {
			// Out of a world: the next world's server starts with jump released
			lastJumpHeld = false;
			return;
		}
		boolean held = minecraft.f_91066_.f_92089_.m_90857_();
		if (held != lastJumpHeld) {
			lastJumpHeld = held;
			SnifferPlushies.NETWORK.sendToServer(new BeeAbilityPacket(held));
		}
	}
}
