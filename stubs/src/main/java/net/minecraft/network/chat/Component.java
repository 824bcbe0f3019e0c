// Stand-in for Minecraft 1.20.1 (host): a chat text; a translatable one reads back as its key.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public class Component {
    private final String text;
    private Style style = Style.EMPTY;

    private Component(String text) { this.text = text; }

    public static Component m_237113_(String text) { return new Component(text); } // literal

    public static Component m_237115_(String key) { return new Component(key); } // translatable

    public Component m_130938_(UnaryOperator<Style> styler) { // withStyle
        style = styler.apply(style);
        return this;
    }

    public String getString() { return text; }
}
