package org.lanvotia.browser.ui.layout;

import F2.a_2;

import x3.d_2;

/**
 * Constants are listed narrowest to widest, so ordinal order follows width.
 */
public enum WindowWidthClass {
    Compact,
    Medium,
    Expanded;

    private static final a_2 $ENTRIES = d_2.R(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
