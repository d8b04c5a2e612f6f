/*
 * One-argument callback that pairs its single argument with the captured target and hands both to
 * one of three handlers, chosen by kind.
 */
package org.lanvotia.browser.ui.components;

import L.J_2;

import org.lanvotia.browser.voice.GoogleSpeechRecognizer;

import z.Q_2;

public final class VoiceSearchLambda implements L2.c_2 {
    public final int kind;
    public final Object target;

    public VoiceSearchLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 expects a c_2 target and a c0.r_2 argument, and kind 1 an a_2 and a Q_2. Any
        // other kind expects a GoogleSpeechRecognizer and a J_2.
        switch (this.kind) {
            case 0:
                return CommonComponentsKt$OmniboxField$1.forwardTextChange((L2.c_2) this.target, (c0.r_2) p1);
            case 1:
                return CommonComponentsKt$OmniboxField$1.submitOnDone((L2.a_2) this.target, (Q_2) p1);
            default:
                return VoiceSearchKt.disposeRecognizerEffect((GoogleSpeechRecognizer) this.target, (J_2) p1);
        }
    }
}
