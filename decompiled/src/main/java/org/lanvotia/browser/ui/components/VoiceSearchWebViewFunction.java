/*
 * Serves two one-argument callbacks. Kind 0 passes a permission result to
 * VoiceSearchKt.onPermissionResult, and kind 1 runs BrowserWebViewScreenKt.loadUrlEffect. The
 * constructor used fixes kind and the types behind the Object fields, which the private helpers
 * cast back.
 */
package org.lanvotia.browser.ui.components;

import L.J_2;
import L.d0_2;
import L.f0_2;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

import org.lanvotia.browser.webview.BrowserWebViewScreenKt;

public final class VoiceSearchWebViewFunction implements L2.c_2 {
    public  final    int     kind;
    public  final    Object  subject;
    public  final    f0_2    target;
    public  final    Object  holder;
    public  final    Object  state;
    public  final    Object  action;

    public VoiceSearchWebViewFunction(Context subject, f0_2 target, d0_2 holder, f0_2 state, f0_2 action) {
        this.kind = 0;
        this.subject = subject;
        this.target = target;
        this.holder = holder;
        this.state = state;
        this.action = action;
    }

    /**
     * This constructor sets kind 1 and puts a String in subject, an AtomicBoolean in state, a
     * callback in action and a WebView in holder. target stays an f0_2 under both constructors.
     */
    public VoiceSearchWebViewFunction(String subject, AtomicBoolean state, L2.c_2 action, WebView holder, f0_2 target) {
        this.kind = 1;
        this.subject = subject;
        this.state = state;
        this.action = action;
        this.holder = holder;
        this.target = target;
    }

    private Object invokeLoadUrl(Object obj) {
        return BrowserWebViewScreenKt.loadUrlEffect((String) subject, (AtomicBoolean) state, (L2.c_2) action, (WebView) holder, target, (J_2) obj);
    }

    private Object invokePermissionResult( Object granted) {
        // The argument is unboxed from Boolean, so a null result throws NullPointerException.
        return VoiceSearchKt.onPermissionResult((Context) subject, target, (d0_2) holder, (f0_2) state, (f0_2) action, ((Boolean) granted).booleanValue());
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            return invokePermissionResult(obj);
        }
        return invokeLoadUrl(obj);
    }
}
