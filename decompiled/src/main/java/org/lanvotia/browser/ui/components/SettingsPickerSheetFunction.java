/*
 * Holds the arguments of a settings picker sheet. When called with two arguments, it passes all
 * seven stored values, plus the first argument cast to m_2 and the second unboxed to int, to one
 * of two SettingsPickerSheetKt methods chosen by kind.
 */
package org.lanvotia.browser.ui.components;

import L.m_2;

import L2.e_2;

import java.util.List;

public final class SettingsPickerSheetFunction implements e_2 {
    public  final int     kind;
    public  final boolean enabled;
    public  final String  title;
    public  final List    options;
    public  final Object  selected;
    public  final L2.c_2  onSelect;
    public  final L2.a_2  onDismiss;
    public  final int         selectedIndex;

    public SettingsPickerSheetFunction( boolean enabled,  String title,  List options,  Object selected,  L2.c_2 onSelect,  L2.a_2 onDismiss,  int selectedIndex, int kind) {
       this.kind          = kind;
       this.enabled       = enabled;
       this.title         = title;
       this.options       = options;
       this.selected      = selected;
       this.onSelect      = onSelect;
       this.onDismiss     = onDismiss;
       this.selectedIndex = selectedIndex;
    }
    @Override
    public final Object invoke( Object obj,  Object obj2) {
        // Kind 0 calls rerunSettingsPickerSheet, and any other kind, not just 1, calls
        // rerunSettingsPickerSheetAlt.
        switch (kind) {
            case 0:
                // obj must be an m_2 and obj2 a non-null Integer, or the cast or the unboxing
                // throws.
                return SettingsPickerSheetKt.rerunSettingsPickerSheet(enabled, title, options, selected, onSelect, onDismiss, selectedIndex, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return SettingsPickerSheetKt.rerunSettingsPickerSheetAlt(enabled, title, options, selected, onSelect, onDismiss, selectedIndex, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
