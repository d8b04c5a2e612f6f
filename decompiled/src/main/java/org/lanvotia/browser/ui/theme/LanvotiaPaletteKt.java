/*
 * Builds a light and a dark LanvotiaPalette once, in a static initializer, and exposes them
 * together with a holder object made by c1_2 from an e_2 factory. Composable code calls
 * lanvotiaPalette, which returns whatever the composer yields for that holder, while
 * defaultLanvotiaPalette and the getters return the static palettes directly. The light palette
 * takes several colours from ColorKt, whereas the dark palette uses literal values for everything
 * except its accent tint.
 */
package org.lanvotia.browser.ui.theme;

import L.c1_2;
import L.m_2;
import L.q;
import L.s0_2;

import N1.e_2;

import e0.L_2;
import e0.t_2;

public final class LanvotiaPaletteKt {
    private static final LanvotiaPalette LightLanvotiaPalette;
    private static final s0_2 LocalLanvotiaPalette;
    private static final LanvotiaPalette DarkLanvotiaPalette;

    static {
        // LocalLanvotiaPalette is built before either palette field is assigned, so anything run
        // during this block still sees both palettes as null.
        e_2 defaultFactory = new e_2(8);
        s0_2 componentCall = new c1_2(defaultFactory);
        LocalLanvotiaPalette = componentCall;

        long lanvotiaBackground = ColorKt.getLanvotiaBackground();
        long surface = L_2.d(4293717748L);
        long backgroundSecondary = L_2.d(4294507003L);
        long foreground = ColorKt.getLanvotiaForeground();
        long secondaryText = ColorKt.getLanvotiaSecondaryText();
        // secondaryText, mutedForeground and iconTint all read LanvotiaSecondaryText, so editing that
        // constant in ColorKt moves all three in the light palette.
        long mutedForeground = ColorKt.getLanvotiaSecondaryText();
        long glassBg = L_2.d(3875536895L);
        long glassBorder = L_2.d(3439329279L);
        long overlay = L_2.c(436207616);
        long secondaryBg = L_2.d(3875536895L);
        long secondaryBorder = L_2.d(3439329279L);
        long neutralLight = t_2.f;
        long iconTint = ColorKt.getLanvotiaSecondaryText();
        long neutralDark = t_2.c;
        long backgroundSecondary2 = L_2.d(4294507003L);
        // accentTint passes the shared accent colour through t_2.b with 0.08, while the dark
        // palette passes the same accent with 0.14, so that factor is the only difference between
        // the two palettes in this slot.
        long accentTint = t_2.b(0.08F, ColorKt.getLanvotiaAccent());
        // isDark is false here, and the dark palette passes true in the same position; both calls
        // pass null as the final argument.
        boolean isDark = false;
        LightLanvotiaPalette = new LanvotiaPalette(lanvotiaBackground, surface, backgroundSecondary, foreground, secondaryText, mutedForeground, glassBg, glassBorder, overlay, secondaryBg, secondaryBorder, neutralLight, iconTint, neutralDark, backgroundSecondary2, accentTint, isDark, null);

        // The arguments follow the same positional order as the light constructor call above, so
        // each value lands in the matching slot; reordering either call would silently swap
        // colours between slots.
        DarkLanvotiaPalette = new LanvotiaPalette(L_2.d(4278190080L), L_2.d(4278848012L), L_2.d(4279374356L),
                L_2.d(4294967295L), L_2.d(3019898879L), L_2.d(3657433087L), L_2.d(3426368060L), L_2.d(2569940528L),
                L_2.c(620756991), L_2.d(3642958629L), L_2.d(3004963870L), L_2.c(822083583), L_2.d(3875536895L),
                L_2.d(4281479732L), L_2.d(4280953388L), t_2.b(0.14F, ColorKt.getLanvotiaAccent()), true, null);
    }

    private static final LanvotiaPalette LocalLanvotiaPalette$lambda$0() {
        return LightLanvotiaPalette;
    }

    /**
     * Returns the light palette through the private helper, which is the same value
     * getLightLanvotiaPalette gives.
     */
    public static LanvotiaPalette defaultLanvotiaPalette() {
        return LocalLanvotiaPalette$lambda$0();
    }

    public static final LanvotiaPalette getDarkLanvotiaPalette() {
        return DarkLanvotiaPalette;
    }

    public static final LanvotiaPalette getLightLanvotiaPalette() {
        return LightLanvotiaPalette;
    }

    public static final s0_2 getLocalLanvotiaPalette() {
        return LocalLanvotiaPalette;
    }

    public static final LanvotiaPalette lanvotiaPalette(m_2 composer, int changed) {
        q qVar = (q) composer;
        // T is called with a fixed key before the read and p(false) after it, so the two wrap the
        // k call as a pair.
        qVar.T(-2019561886);
        // Reads the current value of LocalLanvotiaPalette through the composer rather than either
        // static palette directly.
        LanvotiaPalette palette = (LanvotiaPalette) qVar.k(LocalLanvotiaPalette);
        qVar.p(false);
        return palette;
    }
}
