/*
 * Captures every argument of the browser menu sheet plus two int flags, so that a two-argument
 * callback can later re-run the sheet with a composer and a changed value. invoke casts the first
 * argument to the composer, unboxes the second as an int and forwards all captured fields
 * unchanged. Kind 0 routes to rebuildBrowserMenuSheet and any other kind routes to
 * recomposeBrowserMenuSheet.
 */
package org.lanvotia.browser.webview;

import L.m_2;

public final class BrowserMenuSheetLambda implements L2.e_2 {
    public final int kind;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final boolean isPrivate;
    public final L2.a_2 onBookmark;
    public final L2.a_2 onClose;
    public final L2.a_2 onDownload;
    public final L2.a_2 onFind;
    public final L2.a_2 onHistory;
    public final L2.a_2 onNewTab;
    public final L2.a_2 onSettings;
    public final L2.a_2 onShare;
    /**
     * updated and updatedDefaults reach both targets untouched next to the per-call changed value,
     * so they stay fixed for this instance while changed can differ on each call.
     */
    public final int updated;
    public final int updatedDefaults;

    public BrowserMenuSheetLambda(boolean canGoBack, boolean canGoForward, boolean isPrivate, L2.a_2 onNewTab, L2.a_2 onBookmark, L2.a_2 onShare, L2.a_2 onDownload, L2.a_2 onFind, L2.a_2 onSettings, L2.a_2 onHistory, L2.a_2 onClose, int updated, int updatedDefaults, int kind) {
        this.kind = kind;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.isPrivate = isPrivate;
        this.onNewTab = onNewTab;
        this.onBookmark = onBookmark;
        this.onShare = onShare;
        this.onDownload = onDownload;
        this.onFind = onFind;
        this.onSettings = onSettings;
        this.onHistory = onHistory;
        this.onClose = onClose;
        this.updated = updated;
        this.updatedDefaults = updatedDefaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        m_2 composer = (m_2) obj;
        switch (kind) {
            case 0: {
                // obj2 must be an Integer: any other type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                int changed = ((Integer) obj2).intValue();
                boolean canGoBack = this.canGoBack;
                return BrowserMenuSheetKt.rebuildBrowserMenuSheet(canGoBack, this.canGoForward, this.isPrivate, this.onNewTab, this.onBookmark, this.onShare, this.onDownload, this.onFind, this.onSettings, this.onHistory, this.onClose, this.updated, this.updatedDefaults, composer, changed);
            }
            default: {
                int changed = ((Integer) obj2).intValue();
                boolean canGoBack = this.canGoBack;
                return BrowserMenuSheetKt.recomposeBrowserMenuSheet(canGoBack, this.canGoForward, this.isPrivate, this.onNewTab, this.onBookmark, this.onShare, this.onDownload, this.onFind, this.onSettings, this.onHistory, this.onClose, this.updated, this.updatedDefaults, composer, changed);
            }
        }
    }
}
