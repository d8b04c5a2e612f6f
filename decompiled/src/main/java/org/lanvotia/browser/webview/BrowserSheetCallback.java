/*
 * Forwards a one-argument callback to one of two targets and reads its three stored objects
 * differently by kind. Kind 0 treats them as a List, a LanvotiaPalette and a dismiss action for
 * lazyListContent. Any other kind treats them as a String and two f0_2 values for
 * onFullscreenChanged, despite the field names.
 */
package org.lanvotia.browser.webview;

import L.f0_2;

import java.util.List;

import org.lanvotia.browser.ui.theme.LanvotiaPalette;

import t.r_2;

public final class BrowserSheetCallback implements L2.c_2 {
    public final int kind;
    public final Object onDismiss;
    public final Object palette;
    public final Object items;

    public BrowserSheetCallback(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.items = obj;
        this.palette = obj2;
        this.onDismiss = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                r_2 scope = (r_2) obj;
                return BrowserMenuSheetKt$BrowserMenuSheet$3.lazyListContent((List) items, (LanvotiaPalette) palette, (L2.a_2) onDismiss, scope);
            }
            default: {
                c0.r_2 scope = (c0.r_2) obj;
                return BrowserWebViewScreenKt.onFullscreenChanged((String) items, (f0_2) palette, (f0_2) onDismiss, scope);
            }
        }
    }
}
