// Stand-in for Minecraft 1.20.1 (host): the items a recipe slot or a repair takes; repairs are not played here.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private Ingredient() {}

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(); } // of
}
