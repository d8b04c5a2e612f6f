/*
 * Pairs a value with a second object and flags. On its two-argument invoke it forwards them, with
 * the received L.m_2 and unboxed int, to one of four SettingsSharedKt functions: the page header
 * for kind 0, then the language, theme and engine rows for 1, 2 and 3.
 */
package org.lanvotia.browser.ui.settings;

import L2.a_2;

import org.lanvotia.browser.domain.AppThemeMode;
import org.lanvotia.browser.domain.SearchEngine;

public final class SettingsValueContent implements L2.e_2 {
    public final int kind;
    public final Object value;
    /**
     * Despite its name, this is cast to String for kind 0 and passed as the header's second
     * string, and cast to a_2 for every other kind.
     */
    public final Object callback;
    public final int flags;

    /**
     * Parameters come in the order flags, kind, value, callback. Both objects are untyped, so kind
     * alone decides which casts they must pass in invoke.
     */
    public SettingsValueContent(
            int flags,
            int kind,
            Object value,
            Object callback
    ) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return SettingsSharedKt.invokePageHeader(
                        (String) value,
                        (String) callback,
                        flags,
                        composer,
                        changed
                );
            }
            case 1: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return SettingsSharedKt.invokeSettingsLangRow(
                        (String) value,
                        (a_2) callback,
                        flags,
                        composer,
                        changed
                );
            }
            case 2: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return SettingsSharedKt.invokeSettingsThemeRow(
                        (AppThemeMode) value,
                        (a_2) callback,
                        flags,
                        composer,
                        changed
                );
            }
            // Kind 3 and any value other than 0 to 2 go to invokeSettingsEngineRow and need a
            // SearchEngine value.
            default: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return SettingsSharedKt.invokeSettingsEngineRow(
                        (SearchEngine) value,
                        (a_2) callback,
                        flags,
                        composer,
                        changed
                );
            }
        }
    }
}
