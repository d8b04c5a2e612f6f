/*
 * Wraps a settings page's composable body as a two-argument function that receives a Composer and
 * an int change mask. Kind 0 renders the About page from AppUpdateInfo, kind 1 the browser page,
 * and any other kind the general page, the last two from UserSettings. The stored fields are
 * forwarded unchanged, and the two call arguments are cast and passed last.
 */
package org.lanvotia.browser.ui.settings;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.lanvotia.browser.domain.AppUpdateInfo;
import org.lanvotia.browser.domain.UserSettings;

public final class SettingsComposableContent implements Function2 {

    /**
     * Set to 1 by the second constructor; the first constructor takes it as its last argument.
     */
    public final int kind;
    public final Object captured;
    public final Function0 action;
    /**
     * Typed as Function so it can hold either the Function1 from the second constructor or the
     * Function0 from the first. invoke casts it per kind.
     */
    public final Function content;
    public final float fraction;
    public final int flags;

    /**
     * Suits kinds 0 and 2, whose branches cast content to Function0.
     */
    public SettingsComposableContent(
            Object captured, Function0 action, Function0 content,
            float fraction, int flags, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.action = action;
        this.content = content;
        this.fraction = fraction;
        this.flags = flags;
    }

    /**
     * Builds the browser-page variant. The action parameter goes into content and getDisplayName
     * goes into action, so the field names swap roles relative to the parameters.
     * invokeBrowserPage receives them in that swapped arrangement.
     */
    public SettingsComposableContent(
            UserSettings captured, Function1 action, float fraction,
            Function0 getDisplayName, int flags) {
        this.kind = 1;
        this.captured = captured;
        this.content = action;
        this.fraction = fraction;
        this.action = getDisplayName;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // content is a Function1 for kind 1 and a Function0 otherwise
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                // The second argument must be a boxed Integer; unboxing a null throws
                // NullPointerException.
                int changed = ((Integer) second).intValue();
                float contentDescription = this.fraction;
                int flags = this.flags;
                return SettingsScreenKt.invokeAboutPage(
                        (AppUpdateInfo) captured, action, (Function0) content,
                        contentDescription, flags, composer, changed);
            case 1:
                return SettingsScreenKt.invokeBrowserPage(
                        (UserSettings) captured, (Function1) content,
                        this.fraction, action, this.flags, (Composer) first,
                        ((Integer) second).intValue());
            default:
                Composer composer2 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                float fraction = this.fraction;
                int flags2 = this.flags;
                return SettingsScreenKt.invokeGeneralPage(
                        (UserSettings) captured, action, (Function0) content,
                        fraction, flags2, composer2, changed2);
        }
    }
}
