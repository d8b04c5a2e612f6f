/*
 * Packages a list, three further objects and two callbacks into a no-argument action. invoke
 * passes all six unchanged to the proxy screen's onProfilesAction handler and returns its result.
 */
package org.lanvotia.browser.ui.settings;

import L.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SettingsLazyContent implements Function0 {

    public final List items;
    public final X2.B_2 owner;
    public final f0_2 pagerState;
    public final V.x_2 listState;
    public final Function2 itemContent;
    public final Function1 onSelect;

    /**
     * Arguments are stored as given; items keeps the caller's list reference, so changes made to
     * that list before invoke runs are what the handler sees.
     */
    public SettingsLazyContent(
            List items, X2.B_2 owner, f0_2 pagerState, V.x_2 listState,
            Function2 itemContent, Function1 onSelect) {
        this.items = items;
        this.owner = owner;
        this.pagerState = pagerState;
        this.listState = listState;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        return ProxySettingsScreenKt$ProxySettingsScreen$1$1$2$1.onProfilesAction(
                items, owner, pagerState, listState, itemContent, onSelect);
    }
}
