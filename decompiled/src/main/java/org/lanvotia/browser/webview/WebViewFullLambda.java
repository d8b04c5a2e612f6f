/*
 * Captures everything webViewEffect takes for one WebView screen: the view and its Context,
 * fourteen f0_2 values, a raw AtomicReference, an AtomicBoolean, a back Runnable, a
 * WebFullscreenHandler, a c.i_2, a url and two flags. Each call casts its single argument to J_2
 * and passes it to webViewEffect last, after all captured values in declaration order, then
 * returns that result. Every field is final, so the references a call sees are fixed when the
 * callback is built, while the two atomics it shares with its creator can still change between
 * calls.
 */
package org.lanvotia.browser.webview;

import L.J_2;
import L.f0_2;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class WebViewFullLambda implements L2.c_2 {
    public final WebView webView;
    public final Context context;
    public final f0_2 findQueryState;
    public final f0_2 findVisibleState;
    public final f0_2 findBarState;
    public final f0_2 addressFocusState;
    public final f0_2 addressTextState;
    public final f0_2 fullscreenState;
    public final f0_2 scrollState;
    public final f0_2 menuState;
    /**
     * Declared as a raw AtomicReference, so nothing here checks what it holds; it is the caller's
     * instance, shared and not copied.
     */
    public final AtomicReference fileCallbackRef;
    public final f0_2 pendingUrlState;
    public final f0_2 refreshState;
    public final String url;
    public final f0_2 loadingState;
    /**
     * The caller's AtomicBoolean itself, so a value set through it on either side is seen on the
     * other.
     */
    public final AtomicBoolean loadedFlag;
    public final Runnable onBack;
    public final f0_2 dismissState;
    public final f0_2 hideFindState;
    public final WebFullscreenHandler fullscreenHandler;
    public final c.i_2 flagLambda;
    public final f0_2 errorState;
    /**
     * firstSetting and secondSetting are the last values passed to webViewEffect before the J_2.
     */
    public final boolean firstSetting;
    public final boolean secondSetting;

    /**
     * All 24 arguments are stored as given, with no null checks; invoke passes them on in this
     * same order, so a new capture needs a field, a parameter and a slot in that call.
     */
    public WebViewFullLambda(final WebView webView, final Context context, final f0_2 findQueryState,
                             final f0_2 findVisibleState, final f0_2 findBarState,
                             final f0_2 addressFocusState, final f0_2 addressTextState,
                             final f0_2 fullscreenState, final f0_2 scrollState, final f0_2 menuState,
                             final AtomicReference fileCallbackRef, final f0_2 pendingUrlState,
                             final f0_2 refreshState, final String url, final f0_2 loadingState,
                             final AtomicBoolean loadedFlag, final Runnable onBack, final f0_2 dismissState,
                             final f0_2 hideFindState, final WebFullscreenHandler fullscreenHandler,
                             final c.i_2 flagLambda, final f0_2 errorState,
                             final boolean firstSetting, final boolean secondSetting) {
        this.webView = webView;
        this.context = context;
        this.findQueryState = findQueryState;
        this.findVisibleState = findVisibleState;
        this.findBarState = findBarState;
        this.addressFocusState = addressFocusState;
        this.addressTextState = addressTextState;
        this.fullscreenState = fullscreenState;
        this.scrollState = scrollState;
        this.menuState = menuState;
        this.fileCallbackRef = fileCallbackRef;
        this.pendingUrlState = pendingUrlState;
        this.refreshState = refreshState;
        this.url = url;
        this.loadingState = loadingState;
        this.loadedFlag = loadedFlag;
        this.onBack = onBack;
        this.dismissState = dismissState;
        this.hideFindState = hideFindState;
        this.fullscreenHandler = fullscreenHandler;
        this.flagLambda = flagLambda;
        this.errorState = errorState;
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
    }

    @Override
    public Object invoke(Object obj) {
        // Only the argument is cast on each call, so repeated calls give webViewEffect the same
        // captured references with a new J_2.
        final J_2 eff = (J_2) obj;
        return BrowserWebViewScreenKt.webViewEffect(webView, context, findQueryState, findVisibleState, findBarState, addressFocusState, addressTextState, fullscreenState, scrollState, menuState, fileCallbackRef, pendingUrlState, refreshState, url, loadingState, loadedFlag, onBack, dismissState, hideFindState, fullscreenHandler, flagLambda, errorState, firstSetting, secondSetting, eff);
    }
}
