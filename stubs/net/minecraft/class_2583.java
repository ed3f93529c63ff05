// Stand-in for Minecraft's Style: a text's color and formattings.
package net.minecraft;

import java.util.List;

public record class_2583(class_5251 color, List<class_124> formattings) {
    public class_2583 method_27703(class_5251 color) {
        return new class_2583(color, formattings);
    }
}
