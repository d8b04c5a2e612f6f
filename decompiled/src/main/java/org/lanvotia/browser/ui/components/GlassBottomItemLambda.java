/*
 * Stores a BottomNavItem, its index, a c_2 selection callback, an o_2 and two ints. On invoke it
 * replays them, with the m_2 and unboxed Integer arguments, into either the bottom bar entry or
 * the navigation rail function.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

import org.lanvotia.browser.domain.BottomNavItem;

public final class GlassBottomItemLambda implements e_2 {
    public final int kind;

    public final BottomNavItem item;
    public final L2.c_2 onSelect;
    public final int index;
    public final X.o_2 modifier;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The last parameter becomes kind: 0 selects glassBottomBarEntry, and any other value selects
     * invokeGlassNavigationRail.
     */
    public GlassBottomItemLambda(BottomNavItem item, int index, L2.c_2 onSelect, X.o_2 modifier, int changedBits, int defaultBits, int i) {
        this.kind = i;
        this.item = item;
        this.index = index;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                L.m_2 composer = (L.m_2) p1;
                int changed = (Integer) p2;
                return GlassBottomBarKt.glassBottomBarEntry(item, index, onSelect, modifier, changedBits, defaultBits, composer, changed);
            }
            default: {
                L.m_2 composer = (L.m_2) p1;
                int changed = (Integer) p2;
                return GlassNavigationRailKt.invokeGlassNavigationRail(item, index, onSelect, modifier, changedBits, defaultBits, composer, changed);
            }
        }
    }
}
