/*
 * Zero-argument action that captures only kind and returns the result of one of three static
 * functions. Kind 0 calls the voice sheet's returnUnit, 1 calls emptyDialogAction, and any other
 * value calls defaultShellBottomInset.
 */
package org.lanvotia.browser.ui.components;

public final class ComponentActionLambda implements L2.a_2 {
    public final int kind;

    public ComponentActionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VoiceSearchSheetKt$VoiceSearchSheet$2.returnUnit();
            case 1:
                return AppUpdateBannerKt.emptyDialogAction();
            default:
                return GlassBottomBarKt.defaultShellBottomInset();
        }
    }
}
