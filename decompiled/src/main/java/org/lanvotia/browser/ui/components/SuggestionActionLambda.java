/*
 * Zero-argument action that holds a target and an argument as Object. By kind, it passes them to
 * onSuggestionSelected or to onDismissUpdateDialog.
 */
package org.lanvotia.browser.ui.components;

import org.lanvotia.browser.domain.AppUpdateInfo;
import org.lanvotia.browser.domain.OmniboxSuggestion;

public final class SuggestionActionLambda implements L2.a_2 {
    public final Object argument;
    public final Object target;
    public final int kind;

    public SuggestionActionLambda(Object target, int i, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 treats target as a c_2 and argument as an OmniboxSuggestion; any other kind
        // treats them as an AppUpdateInfo and an a_2.
        switch (this.kind) {
            case 0:
                return CommonComponentsKt$SuggestionsDropdown$2.onSuggestionSelected((L2.c_2) this.target, (OmniboxSuggestion) this.argument);
            default:
                return AppUpdateBannerKt.onDismissUpdateDialog((AppUpdateInfo) this.target, (L2.a_2) this.argument);
        }
    }
}
