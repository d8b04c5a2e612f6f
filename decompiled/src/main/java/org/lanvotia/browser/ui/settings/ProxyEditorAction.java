/*
 * Runs a captured proxy-screen step that takes no arguments; kind decides whether items and state
 * go to the editor sheet's saveProfile or to the screen's addProxy.
 */
package org.lanvotia.browser.ui.settings;

import L.f0_2;

import L2.a_2;
import L2.c_2;

import java.util.List;

public final class ProxyEditorAction implements a_2 {
    public final int kind;
    /**
     * Typed Object because its meaning depends on kind: a c_2 for kind 0 and a List otherwise; a
     * mismatch throws ClassCastException only when invoke runs.
     */
    public final Object items;
    public final f0_2 state;

    public ProxyEditorAction(
            Object items,
            f0_2 state,
            int kind
    ) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return ProxySettingsScreenKt$ProxyEditorSheet$1.saveProfile((c_2) this.items, this.state);
            }
        }
        return ProxySettingsScreenKt$ProxySettingsScreen$1$1$3.addProxy((List) this.items, this.state);
    }
}
