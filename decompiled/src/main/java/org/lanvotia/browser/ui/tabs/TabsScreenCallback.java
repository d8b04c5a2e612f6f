/*
 * Dispatches one callback by kind: kind 0 casts the argument to BrowserTab and returns tabKey's
 * result for it, and any other kind returns tabsContentTransform's result.
 */
package org.lanvotia.browser.ui.tabs;

import l.m_2;

import org.lanvotia.browser.domain.BrowserTab;

public final class TabsScreenCallback implements L2.c_2 {
    public final int kind;

    public TabsScreenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TabsScreenKt$TabsScreen$1$3.tabKey((BrowserTab) obj);
            default:
                return TabsScreenKt.tabsContentTransform((m_2) obj);
        }
    }
}
