package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the jump key is pressed or released. The server keeps the state in the
 * player's persistent data, where PlushEffectHandler reads it for the Bee Plush flight.
 */
public class BeeAbilityPacket {
	private final boolean jumpHeld;

	public BeeAbilityPacket(boolean jumpHeld) {
		this.jumpHeld = jumpHeld;
	}

	public BeeAbilityPacket(FriendlyByteBuf buf) {
		this.jumpHeld = buf.readBoolean();
	}

	public void encode(FriendlyByteBuf buf) {
		buf.writeBoolean(jumpHeld);
	}

	public void handle(Supplier<NetworkEvent.Context> context) {
		// Persistent data is changed on the server thread.
		context.get().enqueueWork(() ->
				context.get().getSender().getPersistentData().m_128379_("SnifferPlushiesBeeJumpHeld", jumpHeld)
		);
		context.get().setPacketHandled(true);
	}
}
