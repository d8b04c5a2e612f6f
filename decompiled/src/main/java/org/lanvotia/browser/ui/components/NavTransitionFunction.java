package org.lanvotia.browser.ui.components;

/**
 * One-argument dispatcher chosen by kind. Kind 0 expects a PickerOption and kinds 1 to 3 expect an
 * Integer. Every other value falls through to slideInEndOffset.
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
                return NavTransitionsKt.slideInStartOffset((Integer) obj);
            case 2:
                return NavTransitionsKt.slideOutStartOffset((Integer) obj);
            case 3:
                return NavTransitionsKt.slideOutEndOffset((Integer) obj);
            default:
                return NavTransitionsKt.slideInEndOffset((Integer) obj);
        }
    }
}
