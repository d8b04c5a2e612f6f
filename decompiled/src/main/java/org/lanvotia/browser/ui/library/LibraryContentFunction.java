/*
 * Captures everything a library detail page needs: the page, the item, section and tab lists, an
 * offset, four item callbacks and five int layout values. A two-argument call passes all of it,
 * with the m_2 and Integer arguments, to LibraryScreenKt.invokeLibraryDetailContent.
 */
package org.lanvotia.browser.ui.library;

import L.m_2;

import L2.e_2;

import java.util.List;

public final class LibraryContentFunction implements e_2 {
    public  final List items;
    public  final List tabs;
    public  final L2.c_2 onItemMore;
    public  final int         columns;
    public  final List sections;
    public  final    LibraryPage page;
    public  final    L2.c_2  onItemClick;
    public  final L2.c_2 onItemLongClick;
    public  final L2.c_2 onItemDelete;
    public final float         offset;

    public  final int          width;
    public  final int          height;
    public final        int     padding;
    public  final int      spacing;

    /**
     * The int parameters arrive as height, padding, width, spacing, columns, unlike the field
     * order. invoke passes them on in this same constructor order.
     */
    public LibraryContentFunction(LibraryPage page, List items, List sections, List tabs, float offset, L2.c_2 onItemClick,
            L2.c_2 onItemLongClick, L2.c_2 onItemDelete, L2.c_2 onItemMore, int height, int padding, int width, int spacing,
            int columns) {
        this.page = page;
        this.items = items;
        this.sections = sections;
        this.tabs = tabs;
        this.offset = offset;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemDelete = onItemDelete;
        this.onItemMore = onItemMore;
        this.height = height;
        this.padding = padding;
        this.width = width;
        this.spacing = spacing;
        this.columns = columns;
    }

    @Override
    public final Object invoke( Object obj,  Object obj2) {
        // obj must be an m_2 and obj2 a non-null Integer, or the call throws.
        return LibraryScreenKt.invokeLibraryDetailContent(page, items, sections, tabs, offset, onItemClick, onItemLongClick, onItemDelete, onItemMore, height, padding, width, spacing, columns, (m_2) obj, ((Integer) obj2).intValue());
    }
}
