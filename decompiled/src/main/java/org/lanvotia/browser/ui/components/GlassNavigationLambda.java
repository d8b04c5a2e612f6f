/*
 * Zero-argument action that passes its single captured c_2 to one of nine static functions chosen
 * by kind. Each bar or rail button can therefore use this one class and differ only in the number
 * it is built with.
 */
package org.lanvotia.browser.ui.components;

public final class GlassNavigationLambda implements L2.a_2 {
    public final int kind;
    public final L2.c_2 target;

    public GlassNavigationLambda(int i, L2.c_2 target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 to 4 go to GlassBottomBarKt and 5 upward go to GlassNavigationRailKt. Any value
        // of 8 or more, or a negative one, falls to selectSettings on the rail.
        switch (this.kind) {
            case 0:
                return CommonComponentsKt$OmniboxField$1.clearText(this.target);
            case 1:
                return GlassBottomBarKt.selectTabs(this.target);
            case 2:
                return GlassBottomBarKt.selectHome(this.target);
            case 3:
                return GlassBottomBarKt.selectLibrary(this.target);
            case 4:
                return GlassBottomBarKt.selectSettings(this.target);
            case 5:
                return GlassNavigationRailKt.selectTabs(this.target);
            case 6:
                return GlassNavigationRailKt.selectHome(this.target);
            case 7:
                return GlassNavigationRailKt.selectLibrary(this.target);
            default:
                return GlassNavigationRailKt.selectSettings(this.target);
        }
    }
}
