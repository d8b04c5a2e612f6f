/*
 * Wraps one Object-typed value and flags. Its two-argument invoke forwards them, with the received
 * L.m_2 and unboxed int, to ProxySettingsScreenKt.invokePingStatus when kind is 0, or to
 * SettingsSharedKt.invokeSettingsCard otherwise.
 */
package org.lanvotia.browser.ui.settings;

public final class ProxyPingContent implements L2.e_2 {
    public final int kind;
    /**
     * Must be a PingUiState for kind 0 and an L2.e_2 for every other kind; the cast in invoke is
     * the only check.
     */
    public final Object value;
    public final int flags;

    public ProxyPingContent(
            int flags,
            int kind,
            Object value
    ) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return ProxySettingsScreenKt.invokePingStatus(
                        (PingUiState) value,
                        flags,
                        composer,
                        changed
                );
            }
            default: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return org.lanvotia.browser.ui.settings.SettingsSharedKt.invokeSettingsCard(
                        (L2.e_2) value,
                        flags,
                        composer,
                        changed
                );
            }
        }
    }
}
