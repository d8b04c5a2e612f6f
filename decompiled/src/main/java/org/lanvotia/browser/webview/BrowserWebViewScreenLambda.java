/*
 * Captures the full set of inputs for the browser web view screen: page text and flags, progress,
 * navigation and find callbacks, menu and tab callbacks, settings, four slot contents and four
 * trailing ints. A two-argument callback can then re-run browserWebViewScreenContent with them.
 * invoke casts its first argument to the composer, unboxes the second as the changed value, and
 * passes every captured field plus those two in one fixed order.
 */
package org.lanvotia.browser.webview;

import L.m_2;

import L2.g_2;

import org.lanvotia.browser.domain.UserSettings;

public final class BrowserWebViewScreenLambda implements L2.e_2 {
    public final L2.a_2 onBack;
    public final L2.a_2 onFindClear;
    public final L2.a_2 onFindNext;
    public final L2.a_2 onFindPrevious;
    public final L2.a_2 onForward;
    public final L2.a_2 onOpenMenu;
    public final L2.a_2 onOpenTabs;
    public final L2.a_2 onReload;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final UserSettings settings;
    public final String title;
    public final L2.c_2 onFindQuery;
    public final L2.c_2 onMenuAction;
    public final L2.c_2 onSubmitUrl;
    public final g_2 listState;
    public final boolean findBarVisible;
    public final boolean isSecure;
    public final L2.e_2 floatingContent;
    public final L2.f_2 pageActions;
    public final L2.e_2 topBar;
    public final L2.e_2 bottomBar;
    public final boolean isPrivate;
    public final boolean isFullscreen;
    public final int topInset;
    public final int bottomInset;
    public final int startPadding;
    public final int endPadding;
    public final String url;
    public final int progress;

    /**
     * The constructor's parameter order differs from the field declaration order but matches the
     * argument order invoke uses for browserWebViewScreenContent. A new value has to take the same
     * position in both places, or values shift into the wrong slots.
     */
    public BrowserWebViewScreenLambda(String url, String title, boolean isPrivate, boolean isFullscreen, boolean canGoBack, boolean canGoForward, boolean isSecure, int progress, boolean findBarVisible, L2.a_2 onBack, L2.a_2 onForward, L2.a_2 onReload, L2.c_2 onSubmitUrl, g_2 listState, L2.c_2 onFindQuery, L2.a_2 onFindPrevious, L2.a_2 onFindNext, L2.a_2 onFindClear, L2.a_2 onOpenMenu, L2.a_2 onOpenTabs, L2.c_2 onMenuAction, UserSettings settings, L2.e_2 topBar, L2.e_2 bottomBar, L2.f_2 pageActions, L2.e_2 floatingContent, int topInset, int bottomInset, int startPadding, int endPadding) {
        this.url = url;
        this.title = title;
        this.isPrivate = isPrivate;
        this.isFullscreen = isFullscreen;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.isSecure = isSecure;
        this.progress = progress;
        this.findBarVisible = findBarVisible;
        this.onBack = onBack;
        this.onForward = onForward;
        this.onReload = onReload;
        this.onSubmitUrl = onSubmitUrl;
        this.listState = listState;
        this.onFindQuery = onFindQuery;
        this.onFindPrevious = onFindPrevious;
        this.onFindNext = onFindNext;
        this.onFindClear = onFindClear;
        this.onOpenMenu = onOpenMenu;
        this.onOpenTabs = onOpenTabs;
        this.onMenuAction = onMenuAction;
        this.settings = settings;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.pageActions = pageActions;
        this.floatingContent = floatingContent;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        // obj2 is unboxed through Integer, so a non-Integer throws ClassCastException and null
        // throws NullPointerException before any content runs.
        int changed = ((Integer) obj2).intValue();
        String url = this.url;
        String title = this.title;
        boolean isPrivate = this.isPrivate;
        boolean isFullscreen = this.isFullscreen;
        boolean canGoBack = this.canGoBack;
        boolean canGoForward = this.canGoForward;
        boolean isSecure = this.isSecure;
        int progress = this.progress;
        boolean findBarVisible = this.findBarVisible;
        L2.a_2 onBack = this.onBack;
        int startPadding = this.startPadding;
        int endPadding = this.endPadding;
        // The composer and changed go last, after the thirty captured values. Twelve of those
        // values are copied into locals first and the rest are read straight from fields; both
        // ways pass the same values.
        return BrowserWebViewScreenKt.browserWebViewScreenContent(url, title, isPrivate, isFullscreen, canGoBack, canGoForward, isSecure, progress, findBarVisible, onBack, this.onForward, this.onReload, this.onSubmitUrl, this.listState, this.onFindQuery, this.onFindPrevious, this.onFindNext, this.onFindClear, this.onOpenMenu, this.onOpenTabs, this.onMenuAction, this.settings, this.topBar, this.bottomBar, this.pageActions, this.floatingContent, this.topInset, this.bottomInset, startPadding, endPadding, composer, changed);
    }
}
