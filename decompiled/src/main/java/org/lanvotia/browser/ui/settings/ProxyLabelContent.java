/*
 * Captures a text and a flag value. On the two-argument invoke it hands them, with the received
 * L.m_2 and unboxed int, to ProxySettingsScreenKt.invokeProxyLabel when kind is 0, or to
 * SettingsSharedKt.invokeSectionHeader for any other kind.
 */
package org.lanvotia.browser.ui.settings;

public final class ProxyLabelContent implements L2.e_2 {
    public final int kind;
    public final String text;
    public final int flags;

    /**
     * Parameters come in the order flags, kind, text, which differs from the field order, so
     * positional callers must follow this order.
     */
    public ProxyLabelContent(
            int flags,
            int kind,
            String text
    ) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return ProxySettingsScreenKt.invokeProxyLabel(
                        text,
                        flags,
                        composer,
                        changed
                );
            }
            default: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return org.lanvotia.browser.ui.settings.SettingsSharedKt.invokeSectionHeader(
                        text,
                        flags,
                        composer,
                        changed
                );
            }
        }
    }
}
