package org.lanvotia.browser.domain;

import F2.a_2;

import x3.d_2;

public enum AppThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    /**
     * Built once from values() at class load; getEntries always returns this same object.
     */
    private static final a_2 ENTRIES = d_2.R(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
