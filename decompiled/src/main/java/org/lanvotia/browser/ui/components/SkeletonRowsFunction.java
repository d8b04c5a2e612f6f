/*
 * Forwards a modifier and the column and row counts, plus the m_2 and Integer call arguments, to
 * either a grid skeleton or a settings rows scope, chosen by kind.
 */
package org.lanvotia.browser.ui.components;

import L.m_2;

import L2.e_2;

import org.lanvotia.browser.ui.settings.SettingsRowsKt;

public final class SkeletonRowsFunction implements e_2 {
    public final    int      kind;
    public final    X.o_2    modifier;
    public final    int      columns;
    public final    int      rows;

    public SkeletonRowsFunction(int columns, int rows, int kind, X.o_2 modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final Object invoke( Object obj,  Object obj2) {
        // Both arguments are cast before the switch, so a wrong type throws whichever kind is set.
        m_2 composer = (m_2) obj;
        int changed = ((Integer) obj2).intValue();
        // Kind 0 draws the services grid skeleton, and every other value goes to SettingsRowsKt.
        switch (kind) {
            case 0:
                return SkeletonKt.servicesGridSkeletonScope(modifier, columns, rows, composer, changed);
            default:
                return SettingsRowsKt.settingsRowsScope(modifier, columns, rows, composer, changed);
        }
    }
}
