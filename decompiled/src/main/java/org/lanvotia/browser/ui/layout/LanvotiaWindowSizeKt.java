/*
 * Sorts the current window into Compact, Medium or Expanded using the Configuration from
 * LocalConfiguration, and wraps that class with the width in a LanvotiaWindowLayout.
 * currentLanvotiaWindowLayout only calls rememberLanvotiaWindowLayout between T and p(false).
 */
package org.lanvotia.browser.ui.layout;

import L.l_2;
import L.m_2;
import L.q;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LanvotiaWindowSizeKt {
    public static final LanvotiaWindowLayout currentLanvotiaWindowLayout(m_2 composer, int i) {
        q composerImpl = (q) composer;
        composerImpl.T(1300865160);
        LanvotiaWindowLayout layout = rememberLanvotiaWindowLayout(composerImpl, 0);
        composerImpl.p(false);
        return layout;
    }

    public static final LanvotiaWindowLayout rememberLanvotiaWindowLayout(m_2 composer, int i) {
        q composerImpl = (q) composer;
        composerImpl.T(175846520);
        Configuration config = (Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.LocalConfiguration);
        int widthDp = config.screenWidthDp;
        int smallestWidthDp = config.smallestScreenWidthDp;
        // The & 15 keeps Configuration's screen size bits, where 3 and 4 mean large and xlarge.
        int layoutSize = config.screenLayout & 15;
        int shortSide = Math.max(widthDp, smallestWidthDp);
        // Widths 700 and 400 give 700, which is at least 600, so the window counts as large even
        // with normal size bits.
        int largeScreen = (shortSide >= 600 || layoutSize >= 3) ? 1 : 0;
        composerImpl.T(984232858);
        boolean changed = composerImpl.d(widthDp);
        boolean changed2 = composerImpl.d(shortSide) | changed;
        boolean changed3 = composerImpl.d(layoutSize) | changed2;
        Object value = composerImpl.J();
        // A new layout is built only if one of the d() calls returns true or J() returns l_2.a.
        // Otherwise the object from J() is returned.
        if (changed3 || value == l_2.a) {
            // Large windows split at 840 dp, so 700 gives Medium and 900 gives Expanded.
            WindowWidthClass grouped = largeScreen == 0 ? WindowWidthClass.Compact : widthDp >= 840 ? WindowWidthClass.Expanded : WindowWidthClass.Medium;
            value = new LanvotiaWindowLayout(grouped, widthDp);
            composerImpl.d0(value);
        }
        LanvotiaWindowLayout layout = (LanvotiaWindowLayout) value;
        composerImpl.p(false);
        composerImpl.p(false);
        return layout;
    }
}
