/*
 * Captures an AppUpdateInfo, a boolean, two a_2 callbacks and an int. On the two-argument invoke
 * it passes them to one of two AppUpdateBannerKt functions, with the m_2 first argument and the
 * unboxed Integer second argument appended last.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

import org.lanvotia.browser.domain.AppUpdateInfo;

public final class AppUpdateActionLambda implements e_2 {
    public final int kind;
    public final AppUpdateInfo info;
    public final L2.a_2 onUpdate;
    public final L2.a_2 onDismiss;
    public final int changedBits;
    public final boolean enabled;

    /**
     * The fifth parameter is the stored int and the sixth selects the target. Swapping them at a
     * call site would route invoke to the wrong function.
     */
    public AppUpdateActionLambda(AppUpdateInfo appUpdateInfo, boolean z, L2.a_2 onUpdate, L2.a_2 onDismiss, int i, int i2) {
        this.kind = i2;
        this.info = appUpdateInfo;
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
        this.changedBits = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 reaches recompileAppUpdateDialogObjectData; every other kind, for example 1, goes
        // to redrawAppUpdateDialog, with the same argument order.
        switch (this.kind) {
            case 0: {
                L.m_2 composer = (L.m_2) p1;
                int changedBits = ((Integer) p2).intValue();
                int changedBits2 = this.changedBits;
                return AppUpdateBannerKt.recompileAppUpdateDialogObjectData(this.info, this.enabled, this.onUpdate, this.onDismiss, changedBits2, composer, changedBits);
            }
            default: {
                L.m_2 composer = (L.m_2) p1;
                int changedFlags = ((Integer) p2).intValue();
                int changedBits2 = this.changedBits;
                return AppUpdateBannerKt.redrawAppUpdateDialog(this.info, this.enabled, this.onUpdate,
                        this.onDismiss, changedBits2, composer, changedFlags);
            }
        }
    }
}
