/*
 * Carries a label, an enabled flag, an action and flags. On its two-argument invoke it forwards
 * them, with the received L.m_2 and unboxed int, to one of three row or button functions chosen by
 * kind: ClearDataScreenKt for 0, ProxySettingsScreenKt for 1, and a ClearDataScreenKt checkbox row
 * otherwise.
 */
package org.lanvotia.browser.ui.settings;

import L2.a_2;
import L2.c_2;

public final class SettingsItemContent implements L2.e_2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    /**
     * Declared as y2.e_2 but cast in invoke to a_2 for kinds 0 and 1 and to c_2 for every other
     * kind. The stored object must therefore implement whichever interface its kind needs, or
     * invoke throws ClassCastException.
     */
    public final y2.e_2 action;
    public final int flags;

    public SettingsItemContent(
            String label,
            boolean enabled,
            y2.e_2 action,
            int flags,
            int kind
    ) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return ClearDataScreenKt.invokeGlassDestructiveButton(
                        label,
                        enabled,
                        (a_2) action,
                        flags,
                        composer,
                        changed
                );
            }
            case 1: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return ProxySettingsScreenKt.invokeProxyActionButton(
                        label,
                        enabled,
                        (a_2) action,
                        flags,
                        composer,
                        changed
                );
            }
            // Any kind other than 0 or 1, including negative values, lands here and needs a c_2
            // action.
            default: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return ClearDataScreenKt.invokeClearDataCheckboxRow(
                        label,
                        enabled,
                        (c_2) action,
                        flags,
                        composer,
                        changed
                );
            }
        }
    }
}
