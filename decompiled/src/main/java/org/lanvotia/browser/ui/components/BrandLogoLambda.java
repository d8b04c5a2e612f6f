/*
 * Captures a float, an o_2 and two ints. On invoke it hands them, with the m_2 and unboxed Integer
 * arguments, to one of three drawing functions in different files, picked by kind.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

public final class BrandLogoLambda implements e_2 {
    public final int kind;
    public final float size;
    public final X.o_2 modifier;
    public final int changedBits;
    public final int defaultBits;

    /**
     * This constructor always sets kind 2, so instances made through it reach
     * VoiceWaveBarsComposed.
     */
    public BrandLogoLambda(float f, X.o_2 modifier, int changedBits, int defaultBits) {
        this.kind = 2;
        this.size = f;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Takes the o_2 before the float, unlike the first constructor, and lets the caller choose the
     * kind. 0 selects the brand logo, 1 the skeleton, and anything else the wave bars.
     */
    public BrandLogoLambda(X.o_2 modifier, float f, int changedBits, int defaultBits, int n) {
        this.kind = n;
        this.modifier = modifier;
        this.size = f;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                L.m_2 composer = (L.m_2) p1;
                int changed = (Integer) p2;
                return LanvotiaBrandLogoKt.invokeLanvotiaBrandLogo(this.size, this.modifier, this.changedBits, this.defaultBits, composer, changed);
            }
            case 1: {
                L.m_2 composer = (L.m_2) p1;
                int changed = (Integer) p2;
                return SkeletonKt.skeletonBoxScope(this.size, this.modifier, this.changedBits, this.defaultBits, composer, changed);
            }
            default: {
                L.m_2 composer = (L.m_2) p1;
                int changed = (Integer) p2;
                return VoiceSearchSheetKt.VoiceWaveBarsComposed(this.size, this.modifier, this.changedBits, this.defaultBits, composer, changed);
            }
        }
    }
}
