package org.lanvotia.browser.ui.settings;

import F2.a_2;

/**
 * Constant order defines the ordinals and the order returned by getEntries, so reordering changes
 * both.
 */
enum SettingsPage {
    Hub,
    General,
    HomeScreen,
    Search,
    Browser,
    Privacy,
    ClearData,
    Proxy,
    About;

    /**
     * Computed once from values(), which lists the constants in declaration order.
     */
    private static final a_2 $ENTRIES = x3.d_2.R(values());
    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
