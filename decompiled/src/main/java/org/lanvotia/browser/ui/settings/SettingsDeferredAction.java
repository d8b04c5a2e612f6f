/*
 * Defers a proxy site-rule edit until a click. invoke forwards the stored list, the callback and
 * one captured value to the add-rule handler for kind 0, or to the remove-rule handler otherwise.
 */
package org.lanvotia.browser.ui.settings;

import L.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import org.lanvotia.browser.domain.ProxySiteRule;

public final class SettingsDeferredAction implements Function0 {

    public final int kind;
    public final List items;
    public final Function1 callback;
    /**
     * Its required type depends on kind: kind 0 needs an f0_2 and any other kind a ProxySiteRule.
     * A mismatch surfaces as ClassCastException only when invoke runs.
     */
    public final Object captured;

    public SettingsDeferredAction(List items, Function1 callback, Object captured, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                f0_2 pagerState = (f0_2) captured;
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$7$1.onAddRuleClick(
                        items, callback, pagerState);
            default:
                ProxySiteRule rule = (ProxySiteRule) captured;
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$7$1.onRemoveRuleClick(
                        items, callback, rule);
        }
    }
}
