// Stand-in for Minecraft's MutableText: a text, its appended texts and its style; keys resolve from the mods' en_us.json.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;
import net.fabricmc.loader.Launcher;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = new class_2583(null, List.of());

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_27695(formatting);
    }

    /**
     * Formattings are only appended here, while Minecraft folds each into the style, with a color
     * formatting setting its color.
     */
    public class_5250 method_27695(class_124... formattings) {
        List<class_124> all = new ArrayList<>(style.formattings());
        Collections.addAll(all, formattings);
        style = new class_2583(style.color(), all);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(translatable ? Launcher.LANGUAGE.getOrDefault(content, content) : content);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
