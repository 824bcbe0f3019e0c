// Stand-in for Minecraft 1.20.1 (host): the vanilla items the mod names, registered under minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's, each is a plain Item, so the wools, stone, planks and other block items
 * cannot place their blocks.
 */
public class Items {
    public static final Item f_151049_ = vanilla("amethyst_shard");
    public static final Item f_220220_ = vanilla("ochre_froglight");
    public static final Item f_220221_ = vanilla("verdant_froglight");
    public static final Item f_220222_ = vanilla("pearlescent_froglight");
    public static final Item f_271471_ = vanilla("torchflower");
    public static final Item f_41870_ = vanilla("white_wool");
    public static final Item f_41871_ = vanilla("orange_wool");
    public static final Item f_41873_ = vanilla("light_blue_wool");
    public static final Item f_41874_ = vanilla("yellow_wool");
    public static final Item f_41875_ = vanilla("lime_wool");
    public static final Item f_41933_ = vanilla("purple_wool");
    public static final Item f_41935_ = vanilla("brown_wool");
    public static final Item f_41936_ = vanilla("green_wool");
    public static final Item f_41937_ = vanilla("red_wool");
    public static final Item f_41938_ = vanilla("black_wool");
    public static final Item f_41905_ = vanilla("stone");
    public static final Item f_42094_ = vanilla("lily_pad");
    public static final Item f_42401_ = vanilla("string");
    public static final Item f_42402_ = vanilla("feather");
    public static final Item f_42403_ = vanilla("gunpowder");
    public static final Item f_42517_ = vanilla("book");
    public static final Item f_42647_ = vanilla("oak_planks");
    public static final Item f_42714_ = vanilla("phantom_membrane");
    public static final Item f_42784_ = vanilla("honeycomb");

    private static Item vanilla(String path) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", path), new Item(new Item.Properties()));
    }
}
