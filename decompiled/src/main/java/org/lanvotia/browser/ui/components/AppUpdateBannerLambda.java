/*
 * Stores one subject, two y2.e_2 values, an o_2 and two ints. On invoke it forwards them to an
 * update-banner function or to TabsScreenKt, depending on kind. The untyped fields are cast only
 * at the call site, so the constructor must receive values matching the branch that kind selects.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

import java.util.List;

import org.lanvotia.browser.domain.AppUpdateInfo;
import org.lanvotia.browser.ui.tabs.TabsScreenKt;

public final class AppUpdateBannerLambda implements e_2 {
    public final int kind;
    /**
     * Typed as Object so one holder serves both targets: kinds 0 and 1 cast it to AppUpdateInfo,
     * and any other kind casts it to List.
     */
    public final Object info;
    public final y2.e_2 onUpdate;
    public final y2.e_2 onDismiss;
    public final X.o_2 modifier;
    public final int changedBits;
    public final int defaultBits;

    public AppUpdateBannerLambda(Object info, y2.e_2 onUpdate, y2.e_2 onDismiss, X.o_2 modifier, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.info = info;
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                L.m_2 composer = (L.m_2) p1;
                int changed = (Integer) p2;
                return AppUpdateBannerKt.redrawAppUpdateBannerFromIndex((AppUpdateInfo) this.info, (L2.a_2) this.onUpdate, (L2.a_2) this.onDismiss, this.modifier, this.changedBits, this.defaultBits, composer, changed);
            case 1:
                return AppUpdateBannerKt.redrawAppUpdateBanner((AppUpdateInfo) this.info, (L2.a_2) this.onUpdate, (L2.a_2) this.onDismiss, this.modifier, this.changedBits, this.defaultBits, (L.m_2) p1, ((Integer) p2).intValue());
            default:
                // Here the two y2.e_2 fields are cast to c_2 instead of a_2. A value of the wrong
                // type fails only when invoke runs, with ClassCastException.
                return TabsScreenKt.recomposeTabsScreen((List) this.info, (L2.c_2) this.onUpdate, (L2.c_2) this.onDismiss, this.modifier, this.changedBits, this.defaultBits, (L.m_2) p1, ((Integer) p2).intValue());
        }
    }
}
