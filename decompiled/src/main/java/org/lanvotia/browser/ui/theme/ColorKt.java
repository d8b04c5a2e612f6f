/*
 * Holds the app's fixed colour values as static longs, each computed once at class load by passing
 * a numeric constant to L_2.d, and exposes them only through plain getters.
 */
package org.lanvotia.browser.ui.theme;

import e0.L_2;

public final class ColorKt {
    private static final long LanvotiaBackground = L_2.d(4294309367L);
    private static final long LanvotiaForeground = L_2.d(4280098079L);
    private static final long LanvotiaAccent = L_2.d(4278234350L);
    private static final long LanvotiaSecondaryText = L_2.d(4285427315L);
    private static final long LanvotiaChipText = L_2.d(4282006076L);
    /**
     * GlassBg and GlassBorder are separate from the light palette's glass values, which
     * LanvotiaPaletteKt builds from its own constants rather than from these getters.
     */
    private static final long GlassBg = L_2.d(2499805183L);
    private static final long GlassBorder = L_2.d(2801795071L);

    public static final long getGlassBg() {
        return GlassBg;
    }

    public static final long getGlassBorder() {
        return GlassBorder;
    }

    public static final long getLanvotiaAccent() {
        return LanvotiaAccent;
    }

    public static final long getLanvotiaBackground() {
        return LanvotiaBackground;
    }

    public static final long getLanvotiaChipText() {
        return LanvotiaChipText;
    }

    public static final long getLanvotiaForeground() {
        return LanvotiaForeground;
    }

    public static final long getLanvotiaSecondaryText() {
        return LanvotiaSecondaryText;
    }
}
