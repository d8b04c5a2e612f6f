/*
 * Passes one argument to one of four screen helpers, chosen by kind, after casting the stored
 * payload and the argument to the types that helper takes.
 */
package org.lanvotia.browser.webview;

import H1.m_2;

import L.f0_2;

import android.content.Context;

public final class DispatchLambda implements L2.c_2 {
    public final int kind;
    public final Object payload;

    public DispatchLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return BrowserWebViewScreenKt$BrowserWebViewScreen$16$1$2.updateTextState((f0_2) payload, (String) p1);
            case 1:
                return BrowserWebViewScreenKt.onFileChooserResult((f0_2) payload, (e.a_2) p1);
            case 2:
                return BrowserWebViewScreenKt.setAddressText((f0_2) payload, (String) p1);
            // Any kind other than 0, 1 or 2 comes here, so payload must be an m_2 and p1 a
            // Context, or the casts throw ClassCastException.
            default:
                return BrowserWebViewScreenKt.getSwipeRefreshLayout((m_2) payload, (Context) p1);
        }
    }
}
