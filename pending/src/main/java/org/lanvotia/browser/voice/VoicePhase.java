package org.lanvotia.browser.voice;

import x3.d_2;

/**
 * Constant order fixes the ordinals, so reordering changes any stored or compared ordinal.
 */
public enum VoicePhase {
    Idle,
    Preparing,
    Listening,
    Processing,
    Error;

    /**
     * Built once from values(), so getEntries hands out the same instance on every call.
     */
    private static final F2.a_2 $ENTRIES = d_2.R(values());

    public static F2.a_2 getEntries() {
        return $ENTRIES;
    }
}
