package org.lanvotia.browser.ui.components;

/**
 * One-argument dispatcher chosen by kind. Kind 0 expects a PickerOption and kinds 1 to 3 expect an
 * Integer. Every other value falls through to subpageSlideInEnd.
 */
public final class NavTransitionFunction implements L2.c_2 {
    public final int kind;

    public NavTransitionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke( Object obj) {
        switch (kind) {
            case 0:
                return SettingsPickerSheetKt$SettingsPickerSheet$3.optionKey((PickerOption) obj);
            case 1:
                return NavTransitionsKt.subpageSlideInStart((Integer) obj);
            case 2:
                return NavTransitionsKt.subpageSlideOutStart((Integer) obj);
            case 3:
                return NavTransitionsKt.subpageSlideOutEnd((Integer) obj);
            default:
                return NavTransitionsKt.subpageSlideInEnd((Integer) obj);
        }
    }
}
