/*
 * Registers wearable plush helmets, a placeable beehive block that can hold one bee plush, three
 * custom sounds, a guide item and a network channel, then drives the plush effects from
 * server-side event handlers. The constructor attaches the deferred registers and the creative-tab
 * listener to the mod event bus, while the two nested subscriber classes listen on the Forge bus.
 * Each player tick, PlushEffectHandler reads the head slot and keeps the bee flight state in the
 * player's persistent data under string keys: cooldown ticks, last displayed seconds, an active
 * flag, active ticks and a jump-held flag that it only reads. The other plush helmets get a status
 * effect refreshed once every 20 ticks.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * MODID must match the id in this annotation; it also prefixes every registry name, the channel
 * name, the material names and the texture paths below.
 */
@Mod(SnifferPlushies.MODID)
public class SnifferPlushies {
	public static final String MODID = "snifferplushies";

	// Canale di rete per il packet dell'ability dell'ape
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when the peer reports exactly the same version
	 * string, since both acceptance checks are plain equality with PROTOCOL_VERSION.
	 */
	public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(
			new ResourceLocation(MODID, "main"),
			() -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals
	);
	/**
	 * Message ids come from this counter in registration order, so the first registered message
	 * gets 0; any new message must be registered in the same order on both sides to keep the ids
	 * matching.
	 */
	private static int packetId = 0;

	/**
	 * Entries added to these registers are only suppliers; nothing is created until the registers
	 * are attached to the mod bus in the constructor and the registry events fire, so calling
	 * get() on a RegistryObject before that fails.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);

	// Blocco Beehive Plush: beehive piazzabile/interagibile
	// Proprietà BlockState: false = vuoto, true = pieno (ha un "Bee Plush" dentro)
	public static final BooleanProperty BEEHIVE_FILLED = BooleanProperty.m_61465_("filled");

	// Hitbox del blocco piazzato
	public static final VoxelShape BEEHIVE_PLUSH_SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 14.0, 14.0);

	/**
	 * Anonymous subclass so shape, placement, use and state definition can be changed inline, with
	 * properties copied from a vanilla block; the shape box is in sixteenths of a block, 2 to 14
	 * on x and z and 0 to 14 on y, so 12 wide and 14 tall.
	 */
	public static final RegistryObject<Block> BEEHIVE_PLUSH = BLOCKS.register("beehive_plush", () ->
			new HorizontalDirectionalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50718_)) {
				@Override
				public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
					// Returns the same fixed box whatever the state, facing or context, so
					// rotating or filling the hive never changes its outline.
					return BEEHIVE_PLUSH_SHAPE;
				}

				@Override
				public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
					// This second shape query returns the same box too, so both shape queries for
					// the block always agree.
					return BEEHIVE_PLUSH_SHAPE;
				}

				// FILLED is forced to false, so a freshly placed hive is always empty whatever
				// stack placed it.
				@Override
				public BlockState m_5573_(BlockPlaceContext context) {
					// orientato verso il giocatore che lo piazza
					return this.m_49966_()
							.m_61124_(f_54117_ /* FACING */, context.m_8125_().m_122424_())
							.m_61124_(BEEHIVE_FILLED, false);
				}

				// Toggles the hive between empty and full: an empty hive takes one bee plush from
				// the hand, and a full hive gives one back.
				@Override
				public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
					ItemStack held = player.m_21120_(hand);
					boolean filled = state.m_61143_(BEEHIVE_FILLED);
					// Empty hive: only a held bee plush does anything; any other item falls
					// through to PASS at the end so normal item use can still run.
					if (!filled) {
						// se il player ha il Bee Plush in mano, riempiamo il beehive
						if (held.m_150930_(BEE_PLUSH.get())) {
							// State change, sound, particles and item consumption happen only on
							// the server; the client only returns the result, so nothing is
							// doubled.
							if (!level.f_46443_) {
								level.m_7731_(pos, state.m_61124_(BEEHIVE_FILLED, true), 3);
								// suono quando l'ape entra nel beehive
								level.m_5594_(null, pos, SoundEvents.f_11693_, SoundSource.BLOCKS, 1f, 1f);
								// particelle quando l'ape entra nel beehive
								if (level instanceof ServerLevel sl) {
									// Spawned through the server level so nearby clients receive
									// them: 5 particles centred in the block 0.7 up, spread 0.2,
									// 0.15 and 0.2 on each axis, with speed 0.
									sl.m_8767_(
											ParticleTypes.f_123750_,
											pos.m_123341_() + 0.5, pos.m_123342_() + 0.7, pos.m_123343_() + 0.5,
											5, 0.2, 0.15, 0.2, 0.0
									);
								}
								// One plush is consumed only when the player's instant-build
								// ability flag is off; with it on the hive fills and the stack
								// stays as it was.
								if (!player.m_150110_().f_35937_) {
									held.m_41774_(1);
								}
							}
							// The result depends only on which side runs it, so client and server
							// both report success for the same click.
							return InteractionResult.m_19078_(level.f_46443_);
						}
					} else {
						// beehive pieno: estrai il Bee Plush e restituiscilo
						if (!level.f_46443_) {
							// A new single bee plush is created rather than the stack that went
							// in, so nothing carried on the inserted item comes back out.
							ItemStack bee = new ItemStack(BEE_PLUSH.get());
							// When the inventory cannot take it, the plush is dropped as an item
							// in the world instead of being discarded.
							if (!player.m_150109_().m_36054_(bee)) {
								player.m_36176_(bee, false);
							}
							// The hive is emptied after the plush is handed out; this branch never
							// looks at the held item, so any hand, even an empty one, empties a
							// full hive.
							level.m_7731_(pos, state.m_61124_(BEEHIVE_FILLED, false), 3);
						}
						return InteractionResult.m_19078_(level.f_46443_);
					}
					// Reached only for an empty hive clicked without a bee plush.
					return InteractionResult.PASS;
				}

				@Override
				protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
					// Both properties must be declared here, because setting FACING or
					// BEEHIVE_FILLED on a state of a block that does not declare them throws.
					builder.m_61104_(f_54117_ /* FACING */, BEEHIVE_FILLED);
				}
			}
	);

	/**
	 * The block supplier is called inside this item supplier, which works because blocks are
	 * registered before items; this item stacks to 64, while every plush helmet and the guide
	 * stack to 1.
	 */
	public static final RegistryObject<Item> BEEHIVE_PLUSH_ITEM = ITEMS.register("beehive_plush", () ->
			new BlockItem(BEEHIVE_PLUSH.get(), new Item.Properties().m_41487_(64))
	);

	// Suoni
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

	// Sniffer Plush → Item (helmet)
	public static final RegistryObject<Item> SNIFFER_PLUSH = ITEMS.register("sniffer_plush", () ->
			new SnifferPlushItem(SnifferArmorMaterial.SNIFFER, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1))
	);

	// Bat Plush → helmet
	public static final RegistryObject<Item> BAT_PLUSH = ITEMS.register("bat_plush", () ->
			new BatPlushItem(BatArmorMaterial.BAT, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1))
	);

	// Creeper Plush → helmet
	public static final RegistryObject<Item> CREEPER_PLUSH = ITEMS.register("creeper_plush", () ->
			new CreeperPlushItem(CreeperArmorMaterial.CREEPER, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1))
	);

	// Allay Plush → helmet
	public static final RegistryObject<Item> ALLAY_PLUSH = ITEMS.register("allay_plush", () ->
			new AllayPlushItem(AllayArmorMaterial.ALLAY, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1))
	);

	// Frog Plush → helmet
	public static final RegistryObject<Item> FROG_PLUSH = ITEMS.register("frog_plush", () ->
			new FrogPlushItem(FrogArmorMaterial.FROG, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1))
	);

	// Bee Plush → helmet, con ability volo extra
	public static final RegistryObject<Item> BEE_PLUSH = ITEMS.register("bee_plush", () ->
			new BeePlushItem(BeeArmorMaterial.BEE, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1))
	);

	// Guida in formato libro
	public static final RegistryObject<Item> PLUSHIES_GUIDE = ITEMS.register("plushies_guide", () ->
			new PlushiesGuideItem(new Item.Properties().m_41487_(1))
	);

	// Registrazione eventi suoni
	// Squeak suono per Sniffer Plush
	public static final RegistryObject<SoundEvent> SNIFFER_SQUEAK = SOUNDS.register("sniffer_squeak", () ->
			SoundEvent.m_262856_(new ResourceLocation(MODID, "sniffer_squeak"), 10f)
	);

	// Suono versi del pipistrello per Bat Plush
	public static final RegistryObject<SoundEvent> BAT_AMBIENT = SOUNDS.register("bat_ambient", () ->
			SoundEvent.m_262856_(new ResourceLocation(MODID, "bat_ambient"), 10f)
	);

	// Suono innesco Creeper Plush
	public static final RegistryObject<SoundEvent> CREEPER_PRIMED = SOUNDS.register("creeper_primed", () ->
			SoundEvent.m_262856_(new ResourceLocation(MODID, "creeper_primed"), 10f)
	);

	/**
	 * Runs once at mod construction, before the registry events: it attaches the three deferred
	 * registers, registers the single network message and adds the creative-tab listener.
	 */
	public SnifferPlushies(FMLJavaModLoadingContext context) {
		IEventBus modBus = context.getModEventBus();
		ITEMS.register(modBus);
		BLOCKS.register(modBus);
		// SOUNDS must be attached as well, since the plush items call SNIFFER_SQUEAK and the other
		// sound objects with get() when used.
		SOUNDS.register(modBus);
		// Packet per l'ability del Bee Plush
		NETWORK.registerMessage(packetId++, BeeAbilityPacket.class, BeeAbilityPacket::encode, BeeAbilityPacket::new, BeeAbilityPacket::handle);
		// This listener is on the mod bus, unlike PlushEffectHandler and GuideGiveHandler, which
		// subscribe on the Forge bus.
		modBus.addListener(this::addCreative);
	}
	
	// Aggiungiamo tutti gli item alla tab creativa
	private void addCreative(BuildCreativeModeTabContentsEvent event) {
		// Only one vanilla tab receives the entries; events for every other tab are ignored, so
		// the items appear only there, in the order listed.
		if (event.getTabKey() == CreativeModeTabs.f_256791_) {
			event.accept(SNIFFER_PLUSH); // equip helmet
			event.accept(BAT_PLUSH); // equip helmet
			event.accept(CREEPER_PLUSH); // equip helmet
			event.accept(ALLAY_PLUSH); // equip helmet
			event.accept(FROG_PLUSH); // equip helmet
			event.accept(BEE_PLUSH); // equip helmet
			event.accept(BEEHIVE_PLUSH_ITEM); // placeable beehive
			event.accept(PLUSHIES_GUIDE); // guida in formato di libro
		}
	}

	// Material per Sniffer Plush: helmet-only
	public enum SnifferArmorMaterial implements ArmorMaterial {
		/**
		 * Single constant; the six material enums are identical except for their repair items and
		 * their name.
		 */
		SNIFFER;
		/**
		 * Indexed by the slot index of the armor type's equipment slot, so every armor type maps
		 * into this four-entry table.
		 */
		private static final int[] DURABILITY_PER_SLOT = { 13, 15, 16, 11 };

		/**
		 * Durability is looked up in the table through the type's slot index; for these helmet
		 * items only the head slot's entry is ever used.
		 */
		@Override public int m_266425_(ArmorItem.Type type) { return DURABILITY_PER_SLOT[type.m_266308_().m_20749_()]; }
		/**
		 * Defense is 1 for the helmet and 0 for any other type.
		 */
		@Override public int m_7366_(ArmorItem.Type type) { return type == ArmorItem.Type.HELMET ? 1 : 0; }
		@Override public int m_6646_() { return 0; }
		@Override public SoundEvent m_7344_() { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.armor.equip_leather")); }
		/**
		 * Items accepted to repair this material.
		 */
		@Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_271471_); }
		/**
		 * Name is namespaced with MODID; the item classes override the armor texture path, so it
		 * is not used for that.
		 */
		@Override public String m_6082_() { return MODID + ":sniffer"; }
		/**
		 * Toughness and knockback resistance, like enchantability above, are all 0.
		 */
		@Override public float m_6651_() { return 0; }
		@Override public float m_6649_() { return 0; }
	}

	// Material per Bat Plush: helmet-only
	public enum BatArmorMaterial implements ArmorMaterial {
		/**
		 * Same values as SnifferArmorMaterial apart from the repair item and the name.
		 */
		BAT;
		private static final int[] DURABILITY_PER_SLOT = { 13, 15, 16, 11 };

		@Override public int m_266425_(ArmorItem.Type type) { return DURABILITY_PER_SLOT[type.m_266308_().m_20749_()]; }
		@Override public int m_7366_(ArmorItem.Type type) { return type == ArmorItem.Type.HELMET ? 1 : 0; }
		@Override public int m_6646_() { return 0; }
		@Override public SoundEvent m_7344_() { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.armor.equip_leather")); }
		/**
		 * Same repair item as AllayArmorMaterial.
		 */
		@Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_151049_); }
		@Override public String m_6082_() { return MODID + ":bat"; }
		@Override public float m_6651_() { return 0; }
		@Override public float m_6649_() { return 0; }
	}

	// Material per Creeper Plush: helmet-only
	public enum CreeperArmorMaterial implements ArmorMaterial {
		CREEPER;
		private static final int[] DURABILITY_PER_SLOT = { 13, 15, 16, 11 };

		@Override public int m_266425_(ArmorItem.Type type) { return DURABILITY_PER_SLOT[type.m_266308_().m_20749_()]; }
		@Override public int m_7366_(ArmorItem.Type type) { return type == ArmorItem.Type.HELMET ? 1 : 0; }
		@Override public int m_6646_() { return 0; }
		@Override public SoundEvent m_7344_() { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.armor.equip_leather")); }
		@Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42403_); }
		@Override public String m_6082_() { return MODID + ":creeper"; }
		@Override public float m_6651_() { return 0; }
		@Override public float m_6649_() { return 0; }
	}

	// Material per Allay Plush: helmet-only
	public enum AllayArmorMaterial implements ArmorMaterial {
		ALLAY;
		private static final int[] DURABILITY_PER_SLOT = { 13, 15, 16, 11 };

		@Override public int m_266425_(ArmorItem.Type type) { return DURABILITY_PER_SLOT[type.m_266308_().m_20749_()]; }
		@Override public int m_7366_(ArmorItem.Type type) { return type == ArmorItem.Type.HELMET ? 1 : 0; }
		@Override public int m_6646_() { return 0; }
		@Override public SoundEvent m_7344_() { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.armor.equip_leather")); }
		@Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_151049_); }
		@Override public String m_6082_() { return MODID + ":allay"; }
		@Override public float m_6651_() { return 0; }
		@Override public float m_6649_() { return 0; }
	}

	// Material per Frog Plush: helmet-only
	public enum FrogArmorMaterial implements ArmorMaterial {
		FROG;
		private static final int[] DURABILITY_PER_SLOT = { 13, 15, 16, 11 };

		@Override public int m_266425_(ArmorItem.Type type) { return DURABILITY_PER_SLOT[type.m_266308_().m_20749_()]; }
		@Override public int m_7366_(ArmorItem.Type type) { return type == ArmorItem.Type.HELMET ? 1 : 0; }
		@Override public int m_6646_() { return 0; }
		@Override public SoundEvent m_7344_() { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.armor.equip_leather")); }
		/**
		 * Any of these three items can repair this material.
		 */
		@Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_220220_, Items.f_220221_, Items.f_220222_); }
		@Override public String m_6082_() { return MODID + ":frog"; }
		@Override public float m_6651_() { return 0; }
		@Override public float m_6649_() { return 0; }
	}

	// Material per Bee Plush: helmet-only
	public enum BeeArmorMaterial implements ArmorMaterial {
		BEE;
		private static final int[] DURABILITY_PER_SLOT = { 13, 15, 16, 11 };

		@Override public int m_266425_(ArmorItem.Type type) { return DURABILITY_PER_SLOT[type.m_266308_().m_20749_()]; }
		@Override public int m_7366_(ArmorItem.Type type) { return type == ArmorItem.Type.HELMET ? 1 : 0; }
		@Override public int m_6646_() { return 0; }
		@Override public SoundEvent m_7344_() { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.armor.equip_leather")); }
		/**
		 * Only this entry differs from the other materials, together with the name below.
		 */
		@Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42784_); }
		@Override public String m_6082_() { return MODID + ":bee"; }
		@Override public float m_6651_() { return 0; }
		@Override public float m_6649_() { return 0; }
	}

	/**
	 * Helmet that also plays the custom squeak when used from the hand.
	 */
	public static class SnifferPlushItem extends ArmorItem {
		public SnifferPlushItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
			super(material, type, props);
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			if (!level.f_46443_) {
				// Played on the server only, with a null source player so everyone nearby hears
				// it, the user included.
				level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SnifferPlushies.SNIFFER_SQUEAK.get(), player.m_5720_(), 1.0F, 1.0F);
			}
			// Set on both sides, so the client also shows the item as cooling down and blocks
			// reuse for 30 ticks.
			player.m_36335_().m_41524_(this, 30); // cooldown 1.5s
			// The stack is returned unchanged; using the plush never consumes it.
			return InteractionResultHolder.m_19092_(stack, level.m_5776_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
			// Same path for every slot and layer; all six plush items return this sniffer texture.
			return MODID + ":textures/models/armor/sniffer_layer_1.png";
		}

		@Override
		public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag advanced) {
			// Adds one translated line; if the key has no translation the raw key is shown.
			tooltip.add(Component.m_237115_("item.snifferplushies.sniffer_plush.tooltip"));
		}
	}

	// BatPlushItem → helmet
	public static class BatPlushItem extends ArmorItem {
		/**
		 * Same structure as SnifferPlushItem, with the bat sound and its own tooltip key.
		 */
		public BatPlushItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
			super(material, type, props);
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			if (!level.f_46443_) {
				// suona versi del pipistrello
				level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SnifferPlushies.BAT_AMBIENT.get(), player.m_5720_(), 1.0F, 1.0F);
			}
			player.m_36335_().m_41524_(this, 30); // 1.5s
			return InteractionResultHolder.m_19092_(stack, level.m_5776_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
			return MODID + ":textures/models/armor/sniffer_layer_1.png";
		}

		@Override
		public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag advanced) {
			tooltip.add(Component.m_237115_("item.snifferplushies.bat_plush.tooltip"));
		}
	}

	// CreeperPlushItem → helmet
	public static class CreeperPlushItem extends ArmorItem {
		/**
		 * Same structure as SnifferPlushItem, with the creeper sound and its own tooltip key.
		 */
		public CreeperPlushItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
			super(material, type, props);
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			if (!level.f_46443_) {
				// suona il suono di "creeper primed"
				level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SnifferPlushies.CREEPER_PRIMED.get(), player.m_5720_(), 1.0F, 1.0F);
			}
			player.m_36335_().m_41524_(this, 30); // cooldown 1.5s
			return InteractionResultHolder.m_19092_(stack, level.m_5776_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
			return MODID + ":textures/models/armor/sniffer_layer_1.png";
		}

		@Override
		public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag advanced) {
			tooltip.add(Component.m_237115_("item.snifferplushies.creeper_plush.tooltip"));
		}
	}

	// AllayPlushItem → helmet
	public static class AllayPlushItem extends ArmorItem {
		/**
		 * Same structure as SnifferPlushItem, but plays a vanilla sound.
		 */
		public AllayPlushItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
			super(material, type, props);
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			if (!level.f_46443_) {
				// suono vanilla come feedback rapido
				level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
						SoundEvents.f_215671_, player.m_5720_(), 1.0F, 1.0F);
			}
			player.m_36335_().m_41524_(this, 30); // cooldown 1.5s
			return InteractionResultHolder.m_19092_(stack, level.m_5776_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
			return MODID + ":textures/models/armor/sniffer_layer_1.png";
		}

		@Override
		public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag advanced) {
			tooltip.add(Component.m_237115_("item.snifferplushies.allay_plush.tooltip"));
		}
	}

	// FrogPlushItem → helmet
	public static class FrogPlushItem extends ArmorItem {
		/**
		 * Same structure as SnifferPlushItem, but plays a vanilla sound.
		 */
		public FrogPlushItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
			super(material, type, props);
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			if (!level.f_46443_) {
				// suono vanilla come feedback rapido
				level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
						SoundEvents.f_215690_, player.m_5720_(), 1.0F, 1.0F);
			}
			player.m_36335_().m_41524_(this, 30); // 1.5s cooldown
			return InteractionResultHolder.m_19092_(stack, level.m_5776_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
			return MODID + ":textures/models/armor/sniffer_layer_1.png";
		}

		@Override
		public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag advanced) {
			tooltip.add(Component.m_237115_("item.snifferplushies.frog_plush.tooltip"));
		}
	}

	// BeePlushItem → helmet
	public static class BeePlushItem extends ArmorItem {
		/**
		 * Same use behaviour as the other plushes; wearing it in the head slot enables the flight
		 * ability in PlushEffectHandler.
		 */
		public BeePlushItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
			super(material, type, props);
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			if (!level.f_46443_) {
				// suono vanilla come feedback rapido
				level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
						SoundEvents.f_11691_, player.m_5720_(), 1.0F, 1.0F);
			}
			player.m_36335_().m_41524_(this, 30); // 1.5s cooldown
			return InteractionResultHolder.m_19092_(stack, level.m_5776_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
			return MODID + ":textures/models/armor/sniffer_layer_1.png";
		}

		@Override
		public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag advanced) {
			tooltip.add(Component.m_237115_("item.snifferplushies.bee_plush.tooltip"));
		}
	}

	// Gestione Effetto Plush Attivo
	@Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static class PlushEffectHandler {
		/**
		 * Fired for every player on both sides and in both phases; the two guards below leave only
		 * the server's END phase.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player player = event.player;
			if (player.m_9236_().f_46443_) return; // solo server
			if (event.phase != TickEvent.Phase.END) return;

			// Read once per tick and used both by the bee logic and by the once-per-second effects
			// below.
			ItemStack head = player.m_6844_(EquipmentSlot.HEAD);

			if (head.m_150930_(BEE_PLUSH.get())) {
				// aggiorna cooldown lato server, usato per bloccare la ability e mostrare i secondi
				int cd = player.getPersistentData().m_128451_("SnifferPlushiesBeeAbilityCooldown");
				// The cooldown only counts down while above zero, so it never goes negative; a
				// missing key reads as 0, meaning ready.
				if (cd > 0) {
					cd--;
					player.getPersistentData().m_128405_("SnifferPlushiesBeeAbilityCooldown", cd);
				}

				// Example: cd 600 gives 619/20 = 30, cd 21 gives 2, cd 1 gives 1 and cd 0 gives 0,
				// so any leftover tick shows as a whole second.
				int secs = (cd + 19) / 20; // round-up in secondi
				// A missing key reads as -1, so the first tick with the helmet always shows a
				// message, even when the flight is already available.
				int lastShown = player.getPersistentData().m_128441_("SnifferPlushiesBeeCooldownDisplay") ? player.getPersistentData().m_128451_("SnifferPlushiesBeeCooldownDisplay") : -1;
				// Sends only when the rounded seconds change: cd 581 still rounds to 30, so no
				// message, while cd 580 gives 599/20 = 29 and sends one.
				if (secs != lastShown) {
					if (secs > 0) {
						player.m_5661_(Component.m_237113_("Volo: " + secs + "s"), true);
					} else {
						player.m_5661_(Component.m_237113_("Volo disponibile"), true);
					}
					player.getPersistentData().m_128405_("SnifferPlushiesBeeCooldownDisplay", secs);
				}

				// ability ape: attiva solo in aria con il salto tenuto
				boolean jumpHeld = player.getPersistentData().m_128471_("SnifferPlushiesBeeJumpHeld");
				// This handler never writes the jump-held key; it only reads it together with
				// these two flight keys.
				boolean abilityActive = player.getPersistentData().m_128471_("SnifferPlushiesBeeAbilityActive");
				int abilityTicks = player.getPersistentData().m_128451_("SnifferPlushiesBeeAbilityTicks");

				// Active branch: flight keeps renewing while jump is held, the player is off the
				// ground and under 60 ticks; if any of these fails, flight ends and the cooldown
				// starts.
				if (abilityActive) {
					// Trace: activation sets ticks to 1, each tick from 1 to 59 renews and
					// increments, and at 60 the flight ends, giving 60 ticks of effect, or 3
					// seconds.
					if (jumpHeld && !player.m_20096_() && abilityTicks < 60) {
						// A 2-tick duration renewed every tick leaves no gap between renewals, and
						// the effect runs out within two ticks once renewal stops.
						player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, 0, true, false, true)); // durata 2 tick, rinnovato ogni tick
						player.getPersistentData().m_128405_("SnifferPlushiesBeeAbilityTicks", abilityTicks + 1);
					} else {
						// ability termina
						player.getPersistentData().m_128379_("SnifferPlushiesBeeAbilityActive", false);
						// Ticks reset to 0, so the next activation starts counting from scratch.
						player.getPersistentData().m_128405_("SnifferPlushiesBeeAbilityTicks", 0);
						// 600 ticks at 20 per second; cd was already decremented earlier this
						// tick, so this value replaces it and the countdown starts next tick.
						player.getPersistentData().m_128405_("SnifferPlushiesBeeAbilityCooldown", 600); // 30s cooldown
						// messaggio finale quando il cooldown inizia (inizialmente 30s)
						player.m_5661_(Component.m_237113_("Volo: 30s"), true);
						// Storing 30 keeps the next tick quiet: cd 599 rounds to 30, equal to the
						// stored value, so the message is not sent twice.
						player.getPersistentData().m_128405_("SnifferPlushiesBeeCooldownDisplay", 30);
					}
			} else {
				// Activation needs the cooldown finished, the player off the ground and jump held;
				// holding jump while standing does nothing until the player is airborne.
				if (cd <= 0 && !player.m_20096_() && jumpHeld) {
					// attiva ability ape
					player.getPersistentData().m_128379_("SnifferPlushiesBeeAbilityActive", true);
					// Starts at 1 because this tick already applies the effect.
					player.getPersistentData().m_128405_("SnifferPlushiesBeeAbilityTicks", 1);
					player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, 0, true, false, true));
				}
			}
			} else {
				// se togli l'elmetto mentre la ability è attiva, resetta cooldown/active
				if (player.getPersistentData().m_128471_("SnifferPlushiesBeeAbilityActive")) {
					// Removing the helmet mid-flight ends the flight and applies the full
					// cooldown, the same as a normal end.
					player.getPersistentData().m_128379_("SnifferPlushiesBeeAbilityActive", false);
					player.getPersistentData().m_128405_("SnifferPlushiesBeeAbilityTicks", 0);
					player.getPersistentData().m_128405_("SnifferPlushiesBeeAbilityCooldown", 600);
					player.m_5661_(Component.m_237113_("Volo: 30s"), true);
					player.getPersistentData().m_128405_("SnifferPlushiesBeeCooldownDisplay", 30);
				} else {
					// il cooldown continua a scendere; l'HUD countdown viene pulito con un messaggio vuoto
					int cd = player.getPersistentData().m_128451_("SnifferPlushiesBeeAbilityCooldown");
					// The cooldown keeps counting down without the helmet, so it can run out while
					// unworn.
					if (cd > 0) player.getPersistentData().m_128405_("SnifferPlushiesBeeAbilityCooldown", cd - 1);
					// Clears the action bar once by sending an empty message and storing -1; later
					// ticks skip this because last is -1, and putting the helmet back on shows the
					// status again since -1 matches no seconds value.
					if (player.getPersistentData().m_128441_("SnifferPlushiesBeeCooldownDisplay")) {
						int last = player.getPersistentData().m_128451_("SnifferPlushiesBeeCooldownDisplay");
						if (last != -1) {
							player.m_5661_(Component.m_237113_(""), true);
							player.getPersistentData().m_128405_("SnifferPlushiesBeeCooldownDisplay", -1);
						}
					}
				}
			}

			// effetti dei plush: una volta al secondo
			if (player.f_19797_ % 20 != 0) return;

			// Reached only when the tick counter is a multiple of 20, while the bee logic above
			// runs every tick; only one item fits the head slot, so at most one branch applies,
			// and the four later helmets reapply effects lasting 40 or 240 ticks, longer than 20,
			// so none lapses between runs.
			if (head.m_150930_(SNIFFER_PLUSH.get())) {
				// Null when the player does not currently have this effect.
				MobEffectInstance effect = player.m_21124_(MobEffects.f_19605_);
				// rinnova solo quando l'effetto sta per scadere
				if (effect == null || effect.m_19557_() <= 20) {
					// Checked every 20 ticks: applied at 120, seen with 100, 80, 60, 40 and then
					// 20 remaining, and renewed at 20, so it never runs out while worn.
					player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 0, true, false, true)); // 6s, livello 0, ambient, senza particelle
				}
			} else if (head.m_150930_(BAT_PLUSH.get())) {
				// effetto pipistrello da 12s
				player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 240, 0, true, false, true));
			} else if (head.m_150930_(CREEPER_PLUSH.get())) {
				// effetto creeper da 2s
				player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40, 0, true, false, true));
			} else if (head.m_150930_(ALLAY_PLUSH.get())) {
				// effetto allay da 2s
				player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 0, true, false, true));
			} else if (head.m_150930_(FROG_PLUSH.get())) {
				// effetto rana da 2s
				player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 40, 0, true, false, true));
			}
		}
	}
	
	// Dai la guida ai nuovi giocatori quando accedono al mondo
	@Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static class GuideGiveHandler {
		/**
		 * Persistent data key marking that the player already got the guide; once set, later
		 * logins never give it again.
		 */
		private static final String GUIDE_GIVEN_TAG = "SnifferPlushiesGuideGiven";
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			Player player = event.getEntity();
			// Only the server gives the item and sets the flag.
			if (player.m_9236_().f_46443_) return; // solo server
			if (!player.getPersistentData().m_128471_(GUIDE_GIVEN_TAG)) {
				ItemStack guide = new ItemStack(PLUSHIES_GUIDE.get());
				boolean added = player.m_150109_().m_36054_(guide);
				// Dropped at the player when the inventory is full.
				if (!added) player.m_36176_(guide, false);
				// Set after giving, whether the guide went into the inventory or was dropped.
				player.getPersistentData().m_128379_(GUIDE_GIVEN_TAG, true);
			}
		}
	}

	// Apre una GUI client-only con i dettagli di utilizzo.
	public static class PlushiesGuideItem extends Item {
	   /**
	    * Plain item whose only behaviour is opening the guide screen on use.
	    */
	   public PlushiesGuideItem(Item.Properties props) { super(props); }

	   @Override
	   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		   ItemStack stack = player.m_21120_(hand);
		   // Only the client opens the screen; the server just returns the result.
		   if (level.f_46443_) {
			   // Apri GUI client-only con DistExecutor
			   DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> {
				   // The double supplier keeps the client classes inside a lambda that runs only
				   // on the client distribution, so a dedicated server never loads them.
				   return () -> {
					   // Replaces whatever screen is open with a new guide screen on every use.
					   Minecraft.m_91087_().m_91152_(new PlushiesGuideScreen());
				   };
			   });
		   }
		   // The stack is returned unchanged, so the guide is never consumed.
		   return InteractionResultHolder.m_19092_(stack, level.m_5776_());
	   }
	}
}
