/*
 * Holds one list, one c_2 callback, one o_2 and two int values. On the two-argument invoke it
 * forwards them, with the m_2 and unboxed Integer it receives appended last, to one of four static
 * functions chosen by kind. The first argument is cast to m_2, so a wrong type throws
 * ClassCastException. A null second argument throws NullPointerException when unboxed.
 */
package org.lanvotia.browser.ui.bookmarks;

import L.m_2;

import L2.c_2;
import L2.e_2;

import X.o_2;

import java.util.List;

import org.lanvotia.browser.ui.components.CommonComponentsKt;

/** Restart lambda shared by the bookmarks screen and the suggestions dropdown; {@code kind} picks the target. */
public final class BookmarksContentLambda implements e_2 {
    /**
     * Set once in the constructor. 0 and 1 go to BookmarksScreenKt, 2 goes to
     * suggestionsDropdownRender, and any other value, such as 3 or -1, goes to
     * suggestionsDropdownInvoke.
     */
    public final int kind;
    public final List items;
    public final c_2 $onSelect;
    public final o_2 modifier;
    public final int changedBits;
    public final int defaultBits;

    public BookmarksContentLambda(List list, c_2 onSelect, o_2 modifier, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.items = list;
        this.$onSelect = onSelect;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) p1;
                int changed = ((Integer) p2).intValue();
                // Case 0 only names the casts in locals; it passes the same arguments in the same
                // order as case 1.
                return BookmarksScreenKt.restartBookmarksScreenWithLambda0(this.items, this.$onSelect, this.modifier, this.changedBits, this.defaultBits, composer, changed);
            case 1:
                return BookmarksScreenKt.restartBookmarksScreen(this.items, this.$onSelect, this.modifier, this.changedBits, this.defaultBits, (m_2) p1, ((Integer) p2).intValue());
            case 2:
                return CommonComponentsKt.suggestionsDropdownRender(this.items, this.$onSelect, this.modifier, this.changedBits, this.defaultBits, (m_2) p1, ((Integer) p2).intValue());
            default:
                return CommonComponentsKt.suggestionsDropdownInvoke(this.items, this.$onSelect, this.modifier, this.changedBits, this.defaultBits, (m_2) p1, ((Integer) p2).intValue());
        }
    }
}
