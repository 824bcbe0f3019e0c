/*
 * Draws a plushie item on a player's head when the head equipment slot holds one of six plush
 * items. On the client mod bus, addPlayerLayer attaches one instance of this layer to each player
 * skin renderer. Each layer's m_6494_ then checks the head stack, moves the pose stack to the head
 * and renders the item in the HEAD display context.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "snifferplushies", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SnifferPlushHeadRenderer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public SnifferPlushHeadRenderer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @SubscribeEvent
    public static void addPlayerLayer(EntityRenderersEvent.AddLayers event) {
        // Each skin type gets its own layer bound to that skin's renderer; skins whose renderer
        // comes back null are skipped.
        for (String skin : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skin);
            if (renderer != null) {
                renderer.m_115326_(new SnifferPlushHeadRenderer(renderer));
            }
        }
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack headStack = player.m_6844_(EquipmentSlot.HEAD);
        boolean isSniffer = headStack.m_150930_(SnifferPlushies.SNIFFER_PLUSH.get());
        boolean isBat = headStack.m_150930_(SnifferPlushies.BAT_PLUSH.get());
        boolean isCreeper = headStack.m_150930_(SnifferPlushies.CREEPER_PLUSH.get());
        boolean isAllay = headStack.m_150930_(SnifferPlushies.ALLAY_PLUSH.get());
        boolean isFrog = headStack.m_150930_(SnifferPlushies.FROG_PLUSH.get());
        boolean isBee = headStack.m_150930_(SnifferPlushies.BEE_PLUSH.get());
        // Only these six plushes are drawn; the beehive item is not checked, so this layer never
        // renders it. Returning before the push keeps the pose stack balanced.
        if (!isSniffer && !isBat && !isCreeper && !isAllay && !isFrog && !isBee) return;
        poseStack.m_85836_();
        // Applying the parent model's f_102808_ part to the pose stack makes the plush follow that
        // part's movement.
        this.m_117386_().f_102808_.m_104299_(poseStack);
        // Two 180-degree turns about different axes, then a 0.15 shift and a 0.8 scale, all
        // applied in the space already set by the model part.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        poseStack.m_85837_(0.0, 0.15, 0.0);
        poseStack.m_85841_(0.8f, 0.8f, 0.8f);
        Minecraft.m_91087_().m_91291_().m_269128_(headStack, ItemDisplayContext.HEAD, packedLight, OverlayTexture.f_118083_, poseStack, bufferSource, player.m_9236_(), player.m_19879_());
        // Pops the pose pushed above, so later layers do not inherit these transforms.
        poseStack.m_85849_();
    }
}
