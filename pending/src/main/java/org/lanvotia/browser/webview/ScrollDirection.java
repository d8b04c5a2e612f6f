package org.lanvotia.browser.webview;

import x3.d_2;

/**
 * Constant order fixes the ordinals. getEntries returns one list built at class load.
 */
public enum ScrollDirection {
    Up,
    Down,
    Top;

    private static final F2.a_2 $ENTRIES = d_2.R(values());

    public static F2.a_2 getEntries() {
        return $ENTRIES;
    }
}
