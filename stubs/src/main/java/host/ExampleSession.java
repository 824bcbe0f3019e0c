// The host's part of a run (the start), beside the stand-in: loads the mod through the stand-in loader and plays one
// short scripted session in which a player does each job once, printing a line per step. Everything printed is what
// the mod's own code did.
package host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class ExampleSession {
    private static final String MODID = "snifferplushies";

    public static void main(String[] args) throws Exception {
        ModLoader.load();
        System.out.println("Registered items: " + ids(ForgeRegistries.ITEMS) + "; blocks: " + ids(ForgeRegistries.BLOCKS) + "; sounds: " + ids(ForgeRegistries.SOUND_EVENTS));
        System.out.println("Functional blocks tab: " + CreativeModeTabs.f_256791_.items);

        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.joinWorld();
        ServerPlayer player = minecraft.serverPlayer;
        ServerLevel level = (ServerLevel) player.m_9236_();
        player.logIn();
        System.out.println("First login, inventory: " + stacks(player.m_150109_().items));
        player.logIn();
        System.out.println("Second login, inventory: " + stacks(player.m_150109_().items));

        Item sniffer = item("sniffer_plush");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(sniffer));
        player.m_21120_(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND);
        System.out.println("Used the sniffer plush: sound " + level.sounds.get(0).sound() + ", cooldown " + player.m_36335_().remaining(sniffer) + " ticks");

        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(sniffer));
        for (int i = 0; i < 20; i++) player.tick();
        System.out.println("Wore the sniffer plush for 20 ticks: " + effect(player.m_21124_(MobEffects.f_19605_)));

        BlockPos pos = new BlockPos(0, 64, 0);
        player.setDirection(Direction.NORTH);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("beehive_plush")));
        ((BlockItem) item("beehive_plush")).place(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, pos));
        System.out.println("Placed the beehive plush: " + level.m_8055_(pos));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("bee_plush")));
        level.m_8055_(pos).use(level, player, InteractionHand.MAIN_HAND, pos);
        System.out.println("Filled it with a bee plush: " + level.m_8055_(pos) + ", sound " + level.sounds.get(level.sounds.size() - 1).sound()
                + ", particles " + level.particles + ", bee plushes in hand " + player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        level.m_8055_(pos).use(level, player, InteractionHand.MAIN_HAND, pos);
        System.out.println("Emptied it: " + level.m_8055_(pos) + ", inventory: " + stacks(player.m_150109_().items));

        LocalPlayer localPlayer = minecraft.f_91074_;
        localPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("plushies_guide")));
        localPlayer.m_21120_(InteractionHand.MAIN_HAND).use(localPlayer.m_9236_(), localPlayer, InteractionHand.MAIN_HAND);
        System.out.println("Used the guide on the client, screen: " + minecraft.f_91080_.getTitle().getString());
        System.out.println("Page 1: " + page());
        // The right arrow zone: 15 px at the right edge of the 180 x 160 page, centred in 320 x 240.
        minecraft.f_91080_.m_6375_(245, 110, 0);
        System.out.println("Clicked at (245, 110); page 2: " + page());

        localPlayer.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item("frog_plush")));
        PoseStack poseStack = new PoseStack();
        minecraft.playerRenderers.get("default").render(localPlayer, poseStack, new MultiBufferSource() {}, 15728880);
        System.out.println("Head layer drew: " + minecraft.m_91291_().drawn + ", pose stack balanced: " + poseStack.m_85851_());

        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item("bee_plush")));
        player.setOnGround(false);
        minecraft.f_91066_.f_92089_.setDown(true);
        for (int i = 0; i < 10; i++) {
            minecraft.tick();
            player.tick();
        }
        System.out.println("Bee plush, jump held in the air for 10 ticks: " + effect(player.m_21124_(MobEffects.f_19620_)));
        minecraft.f_91066_.f_92089_.setDown(false);
        minecraft.tick();
        player.tick();
        System.out.println("Jump released: action bar \"" + text(player.actionBar) + "\", levitation " + effect(player.m_21124_(MobEffects.f_19620_)));
        for (int i = 0; i < 20; i++) player.tick();
        System.out.println("20 ticks later: action bar \"" + text(player.actionBar) + "\"");
    }

    private static Item item(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID, name)); }

    private static List<ResourceLocation> ids(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.namespace().equals(MODID)).toList();
    }

    private static List<ItemStack> stacks(ItemStack[] items) { return Arrays.stream(items).filter(s -> !s.m_41619_()).toList(); }

    private static String effect(MobEffectInstance effect) { return effect == null ? "none" : effect.m_19544_() + " (" + effect.m_19557_() + " ticks left)"; }

    private static String text(Component component) { return component == null ? "" : component.getString(); }

    private static List<String> page() {
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        List<String> lines = new ArrayList<>(graphics.texts);
        graphics.items.forEach(drawn -> lines.add(drawn.stack().toString()));
        return lines;
    }
}
