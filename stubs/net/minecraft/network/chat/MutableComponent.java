// Stand-in for Minecraft 1.20.1's MutableComponent: a Component that takes a style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
    private ChatFormatting style;

    MutableComponent(String literal, String key) {
        super(literal, key);
    }

    public MutableComponent m_130940_(ChatFormatting formatting) {
        this.style = formatting;
        return this;
    }

    public ChatFormatting getStyle() {
        return style;
    }
}
