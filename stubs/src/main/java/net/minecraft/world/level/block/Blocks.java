// Stand-in for Minecraft 1.20.1 (host): the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50718_ = ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", "beehive"), new Block(new BlockBehaviour.Properties()));
}
