/*
 * Builds a settings page's content from a t.r_2 value passed at call time. invoke combines that
 * value with the stored value and callbacks, then calls the browser, About or general page builder
 * according to kind.
 */
package org.lanvotia.browser.ui.settings;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.lanvotia.browser.domain.AppUpdateInfo;
import org.lanvotia.browser.domain.UserSettings;

public final class SettingsResultHandler implements Function1 {

    public final int kind;
    public final Object value;
    public final Function0 action;
    /**
     * Typed as Function so it can hold the Function1 set by the second constructor (kind 0) or the
     * Function0 from the first. Each branch casts it accordingly.
     */
    public final Function content;

    public SettingsResultHandler(Object value, Function0 action, Function0 content, int kind) {
        this.kind = kind;
        this.value = value;
        this.action = action;
        this.content = content;
    }

    /**
     * Yields kind 0 with a Function1 content. The first constructor's Function0 content suits the
     * About and general branches.
     */
    public SettingsResultHandler(UserSettings value, Function1 content, Function0 action) {
        this.kind = 0;
        this.value = value;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object param) {
        // content is a Function1 for kind 0 and a Function0 otherwise
        switch (kind) {
            case 0:
                t.r_2 panelResult = (t.r_2) param;
                return SettingsScreenKt.buildBrowserPageContent(
                        (UserSettings) value, (Function1) content, action, panelResult);
            case 1:
                return SettingsScreenKt.buildAboutPageContent(
                        (AppUpdateInfo) value, action, (Function0) content,
                        (t.r_2) param);
            default:
                return SettingsScreenKt.buildGeneralPageContent(
                        (UserSettings) value, action, (Function0) content,
                        (t.r_2) param);
        }
    }
}
