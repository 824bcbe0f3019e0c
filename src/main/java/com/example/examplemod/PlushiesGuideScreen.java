/*
 * Draws an eight-page guide showing, per page, a 3x3 crafting grid, an arrow, a result slot and up
 * to three lines of text about one plushie item. Everything is keyed on currentPage (0 to 7). The
 * drawing method m_88315_ asks six page-keyed switch methods for the recipe, result, title,
 * effect, repair and note text. The click handler m_6375_ moves currentPage between its bounds
 * when a side strip is clicked. All coordinates derive from a 180x160 page centered on the screen,
 * so both methods must compute startX and startY the same way.
 */
package com.example.examplemod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class PlushiesGuideScreen extends Screen {
    /**
     * Page size in pixels; both drawing and click handling center the page with these, so changing
     * them moves the hit strips along with the drawing.
     */
    private static final int PAGE_WIDTH = 180;
    private static final int PAGE_HEIGHT = 160;
    /**
     * Side length of each slot square; drawSlot and isMouseOver both use it, so slots and their
     * hover areas stay the same size.
     */
    private static final int SLOT_SIZE = 22;
    private static final ResourceLocation UNIFORM_FONT = new ResourceLocation("minecraft", "uniform");
    /**
     * Zero-based page index, kept within 0..7 by the click handler; 0 is the guide's own page and
     * 1 to 7 are the plushies.
     */
    private int currentPage = 0;

    public PlushiesGuideScreen() {
        super(Component.m_237115_("item.snifferplushies.plushies_guide"));
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        // Centers the page: with f_96543_ = 400 and f_96544_ = 300 this gives startX = 200 - 90 =
        // 110 and startY = 150 - 80 = 70.
        int startX = (this.f_96543_ / 2) - (PAGE_WIDTH / 2);
        int startY = (this.f_96544_ / 2) - (PAGE_HEIGHT / 2);
        guiGraphics.m_280509_(startX, startY, startX + PAGE_WIDTH, startY + PAGE_HEIGHT, 0xFFF5E6C8); // Parchment
        // All six page values are fetched once per frame from currentPage, so a page change from a
        // click shows on the next draw.
        ItemStack[][] recipe = getRecipe();
        ItemStack result = getResult();
        String pageTitle = getPageTitle();
        String effect = getEffect();
        String repair = getRepair();
        String recipeNote = getRecipeNote();
        Component title = Component.m_237113_(pageTitle).m_130938_(s -> s.m_131150_(UNIFORM_FONT));
        guiGraphics.m_280653_(this.f_96547_, title, this.f_96543_ / 2, startY + 7, 0x3F2A18); // Dark Brown
        // Shown one-based, so index 0 reads "1 / 8" and index 7 reads "8 / 8"; the fixed 8 must
        // follow the page count used by the switches and the click bounds.
        Component pageNo = Component.m_237113_((currentPage + 1) + " / 8");
        guiGraphics.m_280614_(this.f_96547_, pageNo, startX + PAGE_WIDTH - 35, startY + 7, 0x6B5138, false); // Brown
        Component craftingTitle = Component.m_237113_("Crafting").m_130938_(s -> s.m_131150_(UNIFORM_FONT));
        guiGraphics.m_280614_(this.f_96547_, craftingTitle, startX + 10, startY + 27, 0x3F3F3F, false); // Dark gray
        int gridStartX = startX + 7;
        int gridStartY = startY + 40;
        int gridWidth = PAGE_WIDTH - 14;
        int gridHeight = 65;
        guiGraphics.m_280509_(gridStartX, gridStartY, gridStartX + gridWidth, gridStartY + gridHeight, 0xFFC6C6C6); // Light gray
        // Slots start 7 pixels inside the gray panel and step by SLOT_SIZE, so the three columns
        // cover startX+14 to startX+80 with no gap between slots.
        int craftGridX = startX + 14;
        int craftGridY = startY + 45;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int x = craftGridX + col * SLOT_SIZE;
                int y = craftGridY + row * SLOT_SIZE;
                drawSlot(guiGraphics, x, y);
                // Each recipe must be exactly 3x3, since the loop reads recipe[row][col] for
                // indices 0 to 2 and a shorter row would throw ArrayIndexOutOfBoundsException.
                ItemStack stack = recipe[row][col];
                // Cells whose stack returns true from m_41619_ get only the slot frame, with no
                // item and no hover tooltip.
                if (!stack.m_41619_()) {
                    // The +3 offset places the item inside the 2-pixel border that drawSlot
                    // paints.
                    guiGraphics.m_280480_(stack, x + 3, y + 3);
                    guiGraphics.m_280370_(this.f_96547_, stack, x + 3, y + 3);
                    if (isMouseOver(mouseX, mouseY, x, y)) {
                        guiGraphics.m_280153_(this.f_96547_, stack, mouseX, mouseY);
                    }
                }
            }
        }
        // The arrow is three overlapping gray bars: a shaft from arrowX-13 to arrowX+9, a taller
        // block at arrowX+4..+9 and a shorter one reaching arrowX+14, giving a stepped point that
        // ends at startX+126, before the result slot at startX+135.
        int arrowX = startX + 112;
        int arrowY = startY + 72;
        guiGraphics.m_280509_(arrowX - 13, arrowY - 2, arrowX + 9, arrowY + 2, 0xFF8A8A8A); // Arrow shaft
        guiGraphics.m_280509_(arrowX + 4, arrowY - 7, arrowX + 9, arrowY + 7, 0xFF8A8A8A); // Arrow head base
        guiGraphics.m_280509_(arrowX + 9, arrowY - 4, arrowX + 14, arrowY + 4, 0xFF8A8A8A); // Arrow tip
        int resultX = startX + 135;
        int resultY = startY + 59;
        drawSlot(guiGraphics, resultX, resultY);
        // Unlike grid cells, the result is drawn without the m_41619_ check and without the second
        // per-item call made for grid cells.
        guiGraphics.m_280480_(result, resultX + 3, resultY + 3);
        if (isMouseOver(mouseX, mouseY, resultX, resultY)) {
            guiGraphics.m_280153_(this.f_96547_, result, mouseX, mouseY);
        }
        // The three text lines sit at fixed offsets 112, 127 and 143 below startY, and each is
        // skipped when its string is empty, so page 0 shows none of them; they are centered on
        // f_96543_ / 2, which is also the page's center.
        if (!recipeNote.isEmpty()) {
            Component noteComp = Component.m_237113_(recipeNote).m_130938_(s -> s.m_131150_(UNIFORM_FONT));
            guiGraphics.m_280653_(this.f_96547_, noteComp, this.f_96543_ / 2, startY + 112, 0x6B5138);
        }
        if (!effect.isEmpty()) {
            Component effectComp = Component.m_237113_(effect).m_130938_(s -> s.m_131150_(UNIFORM_FONT));
            guiGraphics.m_280653_(this.f_96547_, effectComp, this.f_96543_ / 2, startY + 127, 0x3F2A18);
        }
        if (!repair.isEmpty()) {
            Component repairComp = Component.m_237113_(repair).m_130938_(s -> s.m_131150_(UNIFORM_FONT));
            guiGraphics.m_280653_(this.f_96547_, repairComp, this.f_96543_ / 2, startY + 143, 0x3F2A18);
        }
        // Markers appear only where a move is possible, matching the bounds in the click handler;
        // their height at startY+67 falls inside the clickable range startY+55 to startY+90.
        if (currentPage > 0) {
            guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("‹"), startX + 4, startY + 67, 0x3F2A18);
        }
        if (currentPage < 7) {
            guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("›"), startX + PAGE_WIDTH - 4, startY + 67, 0x3F2A18);
        }
        // Called last, so whatever the superclass draws lands over the page.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Returns a fresh 3x3 array per call. The default branch serves page 0 and any index outside
     * 1..7; Java takes it only when no case matches, even though it is listed first.
     */
    private ItemStack[][] getRecipe() {
        switch (currentPage) {
            default: // Plushies Guide
                return new ItemStack[][]{
                        {new ItemStack(Items.f_41936_), new ItemStack(Items.f_41875_), new ItemStack(Items.f_41873_)},
                        {new ItemStack(Items.f_41874_), new ItemStack(Items.f_42517_), new ItemStack(Items.f_41937_)},
                        {new ItemStack(Items.f_151049_), new ItemStack(Items.f_271471_), new ItemStack(Items.f_42403_)}
                };
            case 1: // Sniffer Plush
                // Pages 1 to 6 fill only the first two columns; the third holds the shared
                // ItemStack.f_41583_ constant.
                return new ItemStack[][]{
                        {new ItemStack(Items.f_41874_), new ItemStack(Items.f_41936_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41937_), new ItemStack(Items.f_271471_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41905_), new ItemStack(Items.f_41905_), ItemStack.f_41583_}
                };
            case 2: // Bat Plush
                return new ItemStack[][]{
                        {new ItemStack(Items.f_151049_), new ItemStack(Items.f_41935_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41933_), new ItemStack(Items.f_41935_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41935_), new ItemStack(Items.f_42401_), ItemStack.f_41583_}
                };
            case 3: // Creeper Plush
                return new ItemStack[][]{
                        {new ItemStack(Items.f_41875_), new ItemStack(Items.f_41875_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41875_), new ItemStack(Items.f_42403_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41938_), new ItemStack(Items.f_41938_), ItemStack.f_41583_}
                };
            case 4: // Allay Plush
                return new ItemStack[][]{
                        {new ItemStack(Items.f_41870_), new ItemStack(Items.f_41873_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41873_), new ItemStack(Items.f_151049_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41873_), new ItemStack(Items.f_42714_), ItemStack.f_41583_}
                };
            case 5: // Frog Plush
                return new ItemStack[][]{
                        {new ItemStack(Items.f_41871_), new ItemStack(Items.f_41871_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41874_), new ItemStack(Items.f_220220_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_42094_), new ItemStack(Items.f_42094_), ItemStack.f_41583_}
                };
            case 6: // Bee Plush
                return new ItemStack[][]{
                        {new ItemStack(Items.f_41874_), new ItemStack(Items.f_41935_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41935_), new ItemStack(Items.f_42784_), ItemStack.f_41583_},
                        {new ItemStack(Items.f_41874_), new ItemStack(Items.f_42402_), ItemStack.f_41583_}
                };
            case 7: // Beehive Plush
                // The beehive recipe is the only one that fills all nine cells.
                return new ItemStack[][]{
                        {new ItemStack(Items.f_42647_), new ItemStack(Items.f_42647_), new ItemStack(Items.f_42647_)},
                        {new ItemStack(Items.f_41874_), new ItemStack(Items.f_42784_), new ItemStack(Items.f_41874_)},
                        {new ItemStack(Items.f_42647_), new ItemStack(Items.f_42647_), new ItemStack(Items.f_42647_)}
                };
        }
    }

    /**
     * Uses the same page numbering as getRecipe; the default branch gives the guide item for page
     * 0.
     */
    private ItemStack getResult() {
        switch (currentPage) {
            default:
                return new ItemStack(SnifferPlushies.PLUSHIES_GUIDE.get());
            case 1:
                return new ItemStack(SnifferPlushies.SNIFFER_PLUSH.get());
            case 2:
                return new ItemStack(SnifferPlushies.BAT_PLUSH.get());
            case 3:
                return new ItemStack(SnifferPlushies.CREEPER_PLUSH.get());
            case 4:
                return new ItemStack(SnifferPlushies.ALLAY_PLUSH.get());
            case 5:
                return new ItemStack(SnifferPlushies.FROG_PLUSH.get());
            case 6:
                return new ItemStack(SnifferPlushies.BEE_PLUSH.get());
            case 7:
                return new ItemStack(SnifferPlushies.BEEHIVE_PLUSH_ITEM.get());
        }
    }

    private String getPageTitle() {
        switch (currentPage) {
            default:
                return "Sniffer Plushies Guide";
            case 1:
                return "Sniffer Plush";
            case 2:
                return "Bat Plush";
            case 3:
                return "Creeper Plush";
            case 4:
                return "Allay Plush";
            case 5:
                return "Frog Plush";
            case 6:
                return "Bee Plush";
            case 7:
                return "Beehive Plush";
        }
    }

    /**
     * Returns an empty string for page 0 so the drawing method skips that line; pages 6 and 7
     * carry usage text instead of an effect name.
     */
    private String getEffect() {
        switch (currentPage) {
            case 1:
                return "Regeneration I";
            case 2:
                return "Night Vision I";
            case 3:
                return "Jump Boost I";
            case 4:
                return "Slow Falling I";
            case 5:
                return "Water Breathing I";
            case 6:
                return "Flight: Hold Jump (3s)";
            case 7:
                return "Storage: Right-click with Bee Plush";
            default:
                return "";
        }
    }

    /**
     * Only pages 5 to 7 have a note; on page 6 the note line carries the cooldown rather than a
     * recipe hint.
     */
    private String getRecipeNote() {
        switch (currentPage) {
            case 5:
                return "Any Froglight works";
            case 6:
                return "Cooldown: 30s";
            case 7:
                return "Any Planks work";
            default:
                return "";
        }
    }

    /**
     * Page 7 uses this line for how the block drops, not for a repair item.
     */
    private String getRepair() {
        switch (currentPage) {
            case 1:
                return "Repair: Torchflower";
            case 2:
                return "Repair: Amethyst Shard";
            case 3:
                return "Repair: Gunpowder";
            case 4:
                return "Repair: Amethyst Shard";
            case 5:
                return "Repair: Any Froglight";
            case 6:
                return "Repair: Honeycomb";
            case 7:
                return "Breaking: Drops Bee Plush if filled";
            default:
                return "";
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Must match the centering math in m_88315_, or the hit strips would drift away from the
        // drawn markers.
        int startX = (this.f_96543_ / 2) - (PAGE_WIDTH / 2);
        int startY = (this.f_96544_ / 2) - (PAGE_HEIGHT / 2);
        // Left strip spans startX to startX+15 across and startY+55 to startY+90 down, ends
        // inclusive; with startX = 110 and startY = 70, a click at (120, 130) on page 3 goes to
        // page 2, and returning true skips the superclass call.
        if (currentPage > 0 && mouseX >= startX && mouseX <= startX + 15 && mouseY >= startY + 55 && mouseY <= startY + 90) {
            currentPage--;
            return true;
        }
        // The right strip mirrors it at startX+165 to startX+180; the currentPage < 7 guard stops
        // at the last page, so the index never leaves 0..7.
        if (currentPage < 7 && mouseX >= startX + PAGE_WIDTH - 15 && mouseX <= startX + PAGE_WIDTH && mouseY >= startY + 55 && mouseY <= startY + 90) {
            currentPage++;
            return true;
        }
        // Clicks outside both strips, or on a strip at the end of the range, fall through to the
        // superclass.
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Paints a 22-pixel dark square, then an 18-pixel lighter square inset by 2 on each side,
     * leaving a 2-pixel border.
     */
    private void drawSlot(GuiGraphics guiGraphics, int x, int y) {
        guiGraphics.m_280509_(x, y, x + SLOT_SIZE, y + SLOT_SIZE, 0xFF3A3A3A); // Dark gray border
        guiGraphics.m_280509_(x + 2, y + 2, x + SLOT_SIZE - 2, y + SLOT_SIZE - 2, 0xFF8B8B8B); // Gray fill
    }

    /**
     * Half-open range: with x = 124 the slot covers 124 to 145, so mouseX 145 hits and 146 misses,
     * and 146 belongs to the next column's slot instead.
     */
    private boolean isMouseOver(int mouseX, int mouseY, int x, int y) {
        return mouseX >= x && mouseX < x + SLOT_SIZE && mouseY >= y && mouseY < y + SLOT_SIZE;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
