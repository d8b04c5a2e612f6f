/*
 * One-argument callback that passes its captured float and its argument, cast to A_2, to
 * scaleGraphicsLayer for kind 0 or to scaleGraphicsLayerPulse for any other kind.
 */
package org.lanvotia.browser.ui.components;

import e0.A_2;

public final class VoiceSearchSheetLambda implements L2.c_2 {
    public final int kind;
    public final float scale;

    public VoiceSearchSheetLambda(float f, int i) {
        this.kind = i;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object ojb) {
        switch (this.kind) {
            case 0:
                return VoiceSearchSheetKt.scaleGraphicsLayer(this.scale, (A_2) ojb);
            default:
                return VoiceSearchSheetKt.scaleGraphicsLayerPulse(this.scale, (A_2) ojb);
        }
    }
}
