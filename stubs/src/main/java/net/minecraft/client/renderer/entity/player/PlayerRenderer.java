// Stand-in for Minecraft 1.20.1 (host): a player skin renderer; it draws only its layers.
package net.minecraft.client.renderer.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

/**
 * Unlike Minecraft's, it starts with no layers and never draws the body. Each layer gets zeros for
 * every argument except the tick count, passed as age.
 */
public class PlayerRenderer implements RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>();
    public final List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> layers = new ArrayList<>();

    @Override
    public PlayerModel<AbstractClientPlayer> m_7200_() { return model; }

    public boolean m_115326_(RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer) { return layers.add(layer); } // addLayer

    /** Draws the player's layers. */
    public void render(AbstractClientPlayer player, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        for (RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer : layers) {
            layer.m_6494_(poseStack, buffers, packedLight, player, 0, 0, 0, player.f_19797_, 0, 0);
        }
    }
}
