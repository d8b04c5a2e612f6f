/*
 * Captures the voice search sheet's values, one int and the kind: a boolean, a VoicePhase, two
 * strings, a float and two a_2 callbacks. On invoke it forwards them, with the m_2 and unboxed
 * Integer, to one of two sheet functions.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

import org.lanvotia.browser.voice.VoicePhase;

public final class VoiceSearchContentLambda implements e_2 {
    public final int kind;
    public final String text;
    public final String hint;
    public final L2.a_2 onCancel;
    public final VoicePhase phase;
    public final boolean expanded;
    public final L2.a_2 onRetry;
    public final int changedBits;
    public final float offset;

    /**
     * Unlike the other holders here, there is no defaultBits parameter. The last parameter is
     * kind: 0 selects VoiceSearchSheetComposed, and anything else selects
     * VoiceSearchSheetRecomposed.
     */
    public VoiceSearchContentLambda(boolean expanded, VoicePhase voicePhase, String text, float offset, String hint, L2.a_2 onCancel, L2.a_2 onRetry, int changedBits, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.phase = voicePhase;
        this.text = text;
        this.offset = offset;
        this.hint = hint;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                L.m_2 composer = (L.m_2) p1;
                int changed = (Integer) p2;
                return VoiceSearchSheetKt.VoiceSearchSheetComposed(this.expanded, this.phase, this.text, this.offset, this.hint, this.onCancel, this.onRetry, this.changedBits, composer, changed);
            }
            default: {
                L.m_2 composer = (L.m_2) p1;
                int changed = (Integer) p2;
                return VoiceSearchSheetKt.VoiceSearchSheetRecomposed(this.expanded, this.phase, this.text, this.offset, this.hint, this.onCancel, this.onRetry, this.changedBits, composer, changed);
            }
        }
    }
}
