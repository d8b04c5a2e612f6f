/*
 * Stands in for the no-argument click handlers of the settings screens. Each instance keeps one
 * Function1 callback, and invoke passes it to the handler chosen by kind, returning that handler's
 * result. Kinds 0 and 1 serve the proxy screen's select and clear actions, 2 to 6 the hub's page
 * entries, and 7 to 12 the navigation list's entries. Kind 13 opens clear-data settings, and
 * anything else opens proxy settings.
 */
package org.lanvotia.browser.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsNavAction implements Function0 {

    /**
     * The hub and the navigation list each have their own range, so the same page gets two codes.
     * For example, search is 3 from the hub and 9 from the list.
     */
    public final int kind;
    public final Function1 callback;

    public SettingsNavAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind selects which click handler this instance stands for
        switch (kind) {
            case 0:
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$2$1$1$1.onSelectClick(callback);
            case 1:
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$2$1$1$1.onClearClick(callback);
            case 2:
                return SettingsScreenKt$SettingsHub$1$1$2.openHomeScreen(callback);
            case 3:
                return SettingsScreenKt$SettingsHub$1$1$3.openSearch(callback);
            case 4:
                return SettingsScreenKt$SettingsHub$1$1$4.openBrowser(callback);
            case 5:
                return SettingsScreenKt$SettingsHub$1$1$5.openPrivacy(callback);
            case 6:
                return SettingsScreenKt$SettingsHub$1$1$6.openAbout(callback);
            case 7:
                return SettingsScreenKt$SettingsNavList$1$1$1.openGeneral(callback);
            case 8:
                return SettingsScreenKt$SettingsNavList$1$1$2.openHomeScreen(callback);
            case 9:
                return SettingsScreenKt$SettingsNavList$1$1$3.openSearch(callback);
            case 10:
                return SettingsScreenKt$SettingsNavList$1$1$4.openBrowser(callback);
            case 11:
                return SettingsScreenKt$SettingsNavList$1$1$5.openPrivacy(callback);
            case 12:
                return SettingsScreenKt$SettingsNavList$1$1$6.onAboutSelected(callback);
            case 13:
                return SettingsScreenKt.openClearDataSettings(callback);
            // Any kind above 13 or below 0 lands here, so an unlisted code opens proxy settings
            // rather than failing.
            default:
                return SettingsScreenKt.openProxySettings(callback);
        }
    }
}
