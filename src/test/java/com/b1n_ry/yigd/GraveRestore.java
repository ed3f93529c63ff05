package com.b1n_ry.yigd;

import net.minecraft.class_1657;

/** Plays a grave mod giving back a dead player's experience. */
public class GraveRestore {
    /**
     * The test expects this experience to stay unchanged by worn lapis pieces.
     */
    public static void giveBack(class_1657 player, int experience) {
        player.method_7255(experience);
    }
}
