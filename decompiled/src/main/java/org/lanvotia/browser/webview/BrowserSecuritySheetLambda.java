/*
 * Stores the security sheet's inputs and a fixed changed value, so that a two-argument callback
 * can re-invoke the sheet with a fresh composer and flag. Kind 0 forwards to
 * recomposeBrowserSecuritySheet and any other kind forwards to
 * recomposeBrowserSecuritySheetFromLambda, both with identical arguments.
 */
package org.lanvotia.browser.webview;

import L.m_2;

public final class BrowserSecuritySheetLambda implements L2.e_2 {
    public final int kind;
    public final int changed;
    public final String host;
    public final boolean isPrivate;
    public final L2.a_2 onDismiss;
    public final boolean secure;

    public BrowserSecuritySheetLambda(boolean secure, String host, boolean isPrivate, L2.a_2 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.secure = secure;
        this.host = host;
        this.isPrivate = isPrivate;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                m_2 composer = (m_2) obj;
                // Two int flags reach the target: this.changed, captured at construction, and
                // updatedChanged, taken from this call. They are passed in that order, and
                // swapping them would give the target the wrong value in each slot.
                int updatedChanged = ((Integer) obj2).intValue();
                boolean secure = this.secure;
                String host = this.host;
                boolean isPrivate = this.isPrivate;
                L2.a_2 onDismiss = this.onDismiss;
                return BrowserSecuritySheetKt.recomposeBrowserSecuritySheet(secure, host, isPrivate, onDismiss, this.changed, composer, updatedChanged);
            }
            default: {
                m_2 composer = (m_2) obj;
                int updatedChanged = ((Integer) obj2).intValue();
                boolean secure = this.secure;
                String host = this.host;
                boolean isPrivate = this.isPrivate;
                L2.a_2 onDismiss = this.onDismiss;
                return BrowserSecuritySheetKt.recomposeBrowserSecuritySheetFromLambda(secure, host, isPrivate, onDismiss, this.changed, composer, updatedChanged);
            }
        }
    }
}
