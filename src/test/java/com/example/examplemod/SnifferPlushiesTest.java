/*
 * Drives the mod end to end through a client with its integrated server. The mod is loaded once
 * for the class, and before each test a fresh world gives a new server player, a new server level
 * and a new local player on the shared client singleton. Server-side results are read from player
 * and level, which record sounds, particles, the action bar and dropped items as lists.
 * Client-side results go through minecraft's local player, screen and renderers. The jump key
 * reaches the server only through a client tick, so jump() must run before the server player ticks
 * for the bee flight to see it.
 */
package com.example.examplemod;

import static com.example.examplemod.SnifferPlushies.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

/** Each job as the stand-in host loads and plays it: a client with its integrated server. */
class SnifferPlushiesTest {
    /**
     * One client instance serves every test. joinWorld swaps in new players, a cleared screen and
     * a new item renderer, but static mod state such as the jump handler's last sent value
     * survives, hence the release in joinWorld.
     */
    private final Minecraft minecraft = Minecraft.m_91087_();
    private ServerPlayer player;
    private ServerLevel level;

    /**
     * Registries and creative tabs are global, so the mod is loaded once for the class instead of
     * once per test.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @BeforeEach
    void joinWorld() {
        // Released first, so the client's last sent jump state starts over in every world.
        jump(false);
        // Without the release first, a key left down by an earlier test would keep the handler's
        // last state true. A later jump(true) would then send nothing, and the new server player,
        // whose data has no jump flag, would never fly.
        minecraft.joinWorld();
        player = minecraft.serverPlayer;
        level = (ServerLevel) player.m_9236_();
    }

    @Test
    void loadingRegistersTheModAndFillsOnlyTheFunctionalBlocksTab() {
        // These are exact sets: an extra or a missing registration in the mod's namespace fails,
        // while order is ignored.
        assertEquals(Set.of("beehive_plush", "sniffer_plush", "bat_plush", "creeper_plush", "allay_plush", "frog_plush", "bee_plush", "plushies_guide"), modIds(ForgeRegistries.ITEMS));
        assertEquals(Set.of("beehive_plush"), modIds(ForgeRegistries.BLOCKS));
        assertEquals(Set.of("sniffer_squeak", "bat_ambient", "creeper_primed"), modIds(ForgeRegistries.SOUND_EVENTS));
        List<Item> expected = List.of(SNIFFER_PLUSH.get(), BAT_PLUSH.get(), CREEPER_PLUSH.get(), ALLAY_PLUSH.get(), FROG_PLUSH.get(), BEE_PLUSH.get(), BEEHIVE_PLUSH_ITEM.get(), PLUSHIES_GUIDE.get());
        // Every tab is compared as an ordered list. The mod's items must sit in the functional
        // blocks tab in this order, with the beehive item after the bee plush, and every other tab
        // must hold nothing.
        CreativeModeTabs.ALL.forEach(tab -> assertEquals(tab == CreativeModeTabs.f_256791_ ? expected : List.of(), tab.items.stream().map(ItemStack::getItem).toList()));
    }

    @Test
    void usingAPlushPlaysItsSoundOnTheServerAndCoolsDownOnBothSides() {
        // Map.of has no fixed iteration order, so each case clears the recorded sounds first and
        // names the plush in the failure message.
        Map<RegistryObject<Item>, SoundEvent> sounds = Map.of(SNIFFER_PLUSH, SNIFFER_SQUEAK.get(), BAT_PLUSH, BAT_AMBIENT.get(), CREEPER_PLUSH, CREEPER_PRIMED.get(),
                ALLAY_PLUSH, SoundEvents.f_215671_, FROG_PLUSH, SoundEvents.f_215690_, BEE_PLUSH, SoundEvents.f_11691_);
        player.setPos(1, 2, 3);
        sounds.forEach((plush, sound) -> {
            level.sounds.clear();
            // The plush is used on both sides. The server level records one sound at the player's
            // position (1, 2, 3), the client level records none, and both players get a 30-tick
            // cooldown.
            use(player, plush.get());
            use(minecraft.f_91074_, plush.get());
            assertEquals(List.of(new Level.Sound(sound, 1, 2, 3)), level.sounds, plush.getId().toString());
            assertTrue(minecraft.f_91074_.m_9236_().sounds.isEmpty());
            assertEquals(30, player.m_36335_().remaining(plush.get()));
            assertEquals(30, minecraft.f_91074_.m_36335_().remaining(plush.get()));
            List<Component> tooltip = new ArrayList<>();
            // A null tooltip flag is passed. The expected line is the bare translation key, e.g.
            // item.snifferplushies.bat_plush.tooltip for BAT_PLUSH.
            plush.get().m_7373_(new ItemStack(plush.get()), level, tooltip, null);
            assertEquals(List.of("item.snifferplushies." + plush.getId().path() + ".tooltip"), tooltip.stream().map(Component::getString).toList());
        });
    }

    @Test
    void aWornPlushGivesItsEffectOnEveryTwentiethTick() {
        // These are the durations right after the effect is given. The bee plush is absent because
        // it gives none of these effects, as the end of the test checks.
        Map<RegistryObject<Item>, Integer> durations = Map.of(BAT_PLUSH, 240, CREEPER_PLUSH, 40, ALLAY_PLUSH, 40, FROG_PLUSH, 40, SNIFFER_PLUSH, 120);
        Map<RegistryObject<Item>, MobEffect> effects = Map.of(SNIFFER_PLUSH, MobEffects.f_19605_, BAT_PLUSH, MobEffects.f_19611_, CREEPER_PLUSH, MobEffects.f_19603_,
                ALLAY_PLUSH, MobEffects.f_19591_, FROG_PLUSH, MobEffects.f_19608_);
        effects.forEach((plush, effect) -> {
            // A fresh world for each plush, so an effect left by the previous plush cannot satisfy
            // the next assertion.
            joinWorld();
            player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(plush.get()));
            // 19 ticks give nothing and the 20th gives the effect, so it is granted on tick 20,
            // not tick 1.
            tick(19);
            assertNull(player.m_21124_(effect));
            tick(1);
            assertEquals(durations.get(plush), player.m_21124_(effect).m_19557_(), plush.getId().toString());
        });
        // The sniffer's regeneration is renewed only once 20 ticks or fewer are left.
        joinWorld();
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(SNIFFER_PLUSH.get()));
        // Worked: the effect is given at tick 20 with 120 ticks, so 100 are left at tick 40. At
        // tick 120 it is down to 20, the renewal point, so it is back to 120.
        tick(40);
        assertEquals(100, player.m_21124_(MobEffects.f_19605_).m_19557_());
        tick(80);
        assertEquals(120, player.m_21124_(MobEffects.f_19605_).m_19557_());

        joinWorld();
        // The bee plush worn for 40 ticks, which is two chances, gives none of the five passive
        // effects.
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BEE_PLUSH.get()));
        tick(40);
        effects.values().forEach(effect -> assertNull(player.m_21124_(effect)));
    }

    @Test
    void theBeePlushFliesWhileJumpIsHeldInTheAirThenRests() {
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BEE_PLUSH.get()));
        // The player is off the ground, since the flight is tested in the air.
        player.setOnGround(false);
        // The client tick sends the held state, so the next server tick sees it.
        jump(true);
        player.tick();
        assertNotNull(player.m_21124_(MobEffects.f_19620_));
        jump(false);
        // Releasing jump ends the flight at once and starts a 600-tick cooldown, shown as 30
        // seconds (600 / 20).
        player.tick();
        assertEquals("Volo: 30s", player.actionBar.getString());
        assertEquals(600, player.getPersistentData().m_128451_("SnifferPlushiesBeeAbilityCooldown"));
        jump(true);
        // Holding jump again during the cooldown gives no flight over five ticks.
        tick(5);
        assertNull(player.m_21124_(MobEffects.f_19620_));
    }

    @Test
    void theFlightLastsThreeSecondsAndItsCooldownCountsDownAndRunsOnWithoutTheHelmet() {
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BEE_PLUSH.get()));
        player.setOnGround(false);
        jump(true);
        // The flight is still on after 60 ticks and ends on the 61st, so it lasts three seconds of
        // 20 ticks each.
        tick(60);
        assertNotNull(player.m_21124_(MobEffects.f_19620_));
        tick(1);
        assertEquals("Volo: 30s", player.actionBar.getString());
        jump(false);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 600; i++) {
            // The action bar is cleared before each tick, so only a message set during that tick
            // is recorded.
            player.actionBar = null;
            tick(1);
            if (player.actionBar != null) shown.add(i + 1 + ": " + player.actionBar.getString());
        }
        // Seconds round up, and each count is shown once, on the tick it is reached.
        List<String> expected = IntStream.rangeClosed(1, 29).mapToObj(s -> 20 * s + ": Volo: " + (30 - s) + "s").collect(Collectors.toList());
        // Worked: after 1 tick, 599 ticks are left, which still rounds up to 30 s and is not shown
        // again. After 20 ticks, 580 are left, which is 29 s. After 600 ticks the count reaches
        // zero and the ready message replaces the seconds.
        expected.add("600: Volo disponibile");
        assertEquals(expected, shown);

        // Taken off mid-flight: the flight ends with the full cooldown.
        joinWorld();
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BEE_PLUSH.get()));
        player.setOnGround(false);
        jump(true);
        player.tick();
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.f_41583_);
        player.tick();
        assertEquals("Volo: 30s", player.actionBar.getString());
        assertFalse(player.getPersistentData().m_128471_("SnifferPlushiesBeeAbilityActive"));
        // Without the helmet the cooldown runs on, and the action bar is cleared once.
        tick(1);
        assertEquals("", player.actionBar.getString());
        player.actionBar = null;
        tick(9);
        assertNull(player.actionBar);
        // The cooldown was set to 600 on the removal tick, and the 1 + 9 ticks since bring it to
        // 590.
        assertEquals(590, player.getPersistentData().m_128451_("SnifferPlushiesBeeAbilityCooldown"));
    }

    @Test
    void theBeehivePlushHoldsABeePlush() {
        BlockPos pos = new BlockPos(4, 64, 4);
        // The player faces east, so the placed block faces west, back toward the player.
        player.setDirection(Direction.EAST);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BEEHIVE_PLUSH_ITEM.get()));
        ((BlockItem) BEEHIVE_PLUSH_ITEM.get()).place(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, pos));
        BlockState empty = level.m_8055_(pos);
        assertEquals(Direction.WEST, empty.m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertFalse(empty.m_61143_(BEEHIVE_FILLED));

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_41905_));
        // Any item other than a bee plush passes without changing the block.
        assertEquals(InteractionResult.PASS, useBlock(player, pos));
        assertEquals(empty, level.m_8055_(pos));

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BEE_PLUSH.get(), 2));
        // With two bee plushes in hand the hive fills and one plush is taken, leaving 1.
        assertEquals(InteractionResult.CONSUME, useBlock(player, pos));
        assertTrue(level.m_8055_(pos).m_61143_(BEEHIVE_FILLED));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        // The sound plays at the block centre (pos + 0.5), and five particles appear 0.2 higher,
        // at y 64.7.
        assertEquals(List.of(new Level.Sound(SoundEvents.f_11693_, 4.5, 64.5, 4.5)), level.sounds);
        assertEquals(List.of(new ServerLevel.Particles(ParticleTypes.f_123750_, 4.5, 64.7, 4.5, 5)), level.particles);

        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // An empty hand takes the plush back: the block returns to its placed state and the plush
        // lands in the first inventory slot.
        useBlock(player, pos);
        assertEquals(empty, level.m_8055_(pos));
        assertTrue(player.m_150109_().items[0].m_150930_(BEE_PLUSH.get()));

        // In creative the plush stays in hand; with a full inventory the plush is dropped.
        player.m_150110_().f_35937_ = true;
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BEE_PLUSH.get()));
        useBlock(player, pos);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        // Every slot holds a full stack, so the plush that the empty hand takes back from the hive
        // cannot be stored and is dropped.
        Arrays.fill(player.m_150109_().items, new ItemStack(Items.f_41905_, 64));
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        useBlock(player, pos);
        assertTrue(player.dropped.get(0).m_150930_(BEE_PLUSH.get()));

        // The client changes nothing.
        Player client = minecraft.f_91074_;
        // The client level is separate from the server's, so the empty hive is set there first.
        client.m_9236_().m_7731_(pos, empty, 3);
        client.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BEE_PLUSH.get()));
        // On the client the use reports SUCCESS yet leaves both the block and the single held
        // plush unchanged.
        assertEquals(InteractionResult.SUCCESS, useBlock(client, pos));
        assertEquals(empty, client.m_9236_().m_8055_(pos));
        assertEquals(1, client.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    @Test
    void theGuideIsGivenOnceAtFirstLoginAndDroppedWhenTheInventoryIsFull() {
        // Two logins give one guide: only the first login gives it.
        player.logIn();
        player.logIn();
        assertEquals(1, Arrays.stream(player.m_150109_().items).filter(s -> s.m_150930_(PLUSHIES_GUIDE.get())).count());

        joinWorld();
        // A new world means a new player who has not had the guide. With every slot full, the
        // guide is dropped instead.
        Arrays.fill(player.m_150109_().items, new ItemStack(Items.f_41905_, 64));
        player.logIn();
        assertTrue(player.dropped.get(0).m_150930_(PLUSHIES_GUIDE.get()));
    }

    @Test
    void theGuideOpensOnTheClientAndTurnsItsPages() {
        // Used on the server, the guide opens nothing; only the client use sets a screen.
        use(player, PLUSHIES_GUIDE.get());
        assertNull(minecraft.f_91080_);
        use(minecraft.f_91074_, PLUSHIES_GUIDE.get());
        assertInstanceOf(PlushiesGuideScreen.class, minecraft.f_91080_);
        assertTrue(page().containsAll(List.of("Sniffer Plushies Guide", "1 / 8")));
        // The zones are 15 px strips at the page's left (70) and right (250) edges, 95 to 130 down.
        assertFalse(minecraft.f_91080_.m_6375_(75, 110, 0));
        // 245 is in the right zone (235 to 250), so the click turns to page 2.
        assertTrue(minecraft.f_91080_.m_6375_(245, 110, 0));
        assertTrue(page().containsAll(List.of("Sniffer Plush", "2 / 8")));
        // Six more clicks reach page 8 (2 + 6), and a ninth click on the last page returns false.
        for (int i = 0; i < 6; i++) minecraft.f_91080_.m_6375_(245, 110, 0);
        assertFalse(minecraft.f_91080_.m_6375_(245, 110, 0));
        assertTrue(page().containsAll(List.of("Beehive Plush", "8 / 8")));
    }

    @Test
    void theHeadLayerDrawsAWornPlushOnly() {
        // Each skin's renderer carries exactly one head layer from the mod.
        minecraft.playerRenderers.values().forEach(renderer -> assertEquals(1, renderer.layers.stream().filter(SnifferPlushHeadRenderer.class::isInstance).count()));
        ItemRenderer items = minecraft.m_91291_();
        minecraft.f_91074_.setItemSlot(EquipmentSlot.HEAD, new ItemStack(FROG_PLUSH.get()));
        PoseStack poseStack = new PoseStack();
        // Rendering must leave the pose stack with only its base pose, with every push matched by
        // a pop. It must also draw the worn stack once, in the head context, with the default
        // overlay.
        minecraft.playerRenderers.get("slim").render(minecraft.f_91074_, poseStack, new MultiBufferSource() {}, 0);
        assertTrue(poseStack.m_85851_());
        assertEquals(List.of(new ItemRenderer.Drawn(minecraft.f_91074_.m_6844_(EquipmentSlot.HEAD), ItemDisplayContext.HEAD, OverlayTexture.f_118083_)), items.drawn);

        items.drawn.clear();
        minecraft.f_91074_.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BEEHIVE_PLUSH_ITEM.get()));
        // The same pose stack is reused. A worn beehive plush item is not drawn, and the stack
        // still ends balanced.
        minecraft.playerRenderers.get("default").render(minecraft.f_91074_, poseStack, new MultiBufferSource() {}, 0);
        assertTrue(poseStack.m_85851_());
        assertTrue(items.drawn.isEmpty());
    }

    /** Sets the jump key and lets the client tick, so its state reaches the server. */
    private void jump(boolean held) {
        minecraft.f_91066_.f_92089_.setDown(held);
        minecraft.tick();
    }

    /**
     * This ticks only the server player. The client is not ticked, so the last jump state sent
     * stays as it was.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) player.tick();
    }

    /**
     * Replaces the main-hand stack with one fresh item and uses it on the player's own side.
     */
    private static void use(Player player, Item item) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        player.m_21120_(InteractionHand.MAIN_HAND).use(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    private static InteractionResult useBlock(Player player, BlockPos pos) {
        // Activates the block state at pos with the main hand, on the player's own level.
        return player.m_9236_().m_8055_(pos).use(player.m_9236_(), player, InteractionHand.MAIN_HAND, pos);
    }

    /**
     * Renders the open screen into a recording GuiGraphics and returns the strings drawn, so a
     * screen must be open.
     */
    private List<String> page() {
        GuiGraphics graphics = new GuiGraphics();
        minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics.texts;
    }

    private static Set<String> modIds(IForgeRegistry<?> registry) {
        // Keeps only the paths in the mod namespace, as a set, so registration order does not
        // matter.
        return registry.getKeys().stream().filter(id -> id.namespace().equals(MODID)).map(id -> id.path()).collect(Collectors.toSet());
    }
}
