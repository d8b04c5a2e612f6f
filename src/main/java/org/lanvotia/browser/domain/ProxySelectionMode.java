package org.lanvotia.browser.domain;

import F2.a_2;

import x3.d_2;

public enum ProxySelectionMode {
    AUTO,
    MANUAL;

    /**
     * Built once from values(), in declaration order; every getEntries call shares it.
     */
    private static final a_2 ENTRIES = d_2.R(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
