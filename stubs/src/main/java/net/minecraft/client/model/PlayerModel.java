// Stand-in for Minecraft 1.20.1 (host): the player model, of which only the head part is used.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class PlayerModel<T> {
    public final ModelPart f_102808_ = new ModelPart(); // head
}
