// Stand-in for Minecraft 1.20.1 (host): a player with equipment, hands, effects, inventory and item cooldowns.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Unlike Minecraft's, a new effect always replaces an old one of the same kind, and a drop only
 * records the stack. Messages off the action bar are ignored, and armor and hands are kept apart
 * from inventory. A tick only advances the counter, effects and cooldowns between its tick events.
 */
public abstract class Player extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** Stacks dropped at the player's feet. */
    public final List<ItemStack> dropped = new ArrayList<>();
    /** The last message shown on the action bar. */
    public Component actionBar;

    protected Player(Level level) { super(level); }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); } // getItemBySlot

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); } // getItemInHand

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public boolean m_7292_(MobEffectInstance effect) { // addEffect
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); } // getEffect

    public Inventory m_150109_() { return inventory; } // getInventory

    public Abilities m_150110_() { return abilities; } // getAbilities

    public ItemCooldowns m_36335_() { return cooldowns; } // getCooldowns

    public void m_36176_(ItemStack stack, boolean randomly) { dropped.add(stack); } // drop

    public SoundSource m_5720_() { return SoundSource.PLAYERS; } // getSoundSource

    public void m_5661_(Component message, boolean overActionBar) { // displayClientMessage
        if (overActionBar) actionBar = message;
    }

    /** One tick: START, then the tick count, effects and cooldowns move on, then END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        f_19797_++;
        effects.values().removeIf(effect -> !effect.tick());
        cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
