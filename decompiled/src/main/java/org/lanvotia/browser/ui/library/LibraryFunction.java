/*
 * Kind 0 passes a LibraryPage to ignorePageChange. Any other kind builds a subpage transition from
 * an m_2 that is imported from package l.
 */
package org.lanvotia.browser.ui.library;

import l.m_2;

public final class LibraryFunction implements L2.c_2 {
    public final int kind;

    public LibraryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke( Object obj) {
        switch (kind) {
            case 0:
                LibraryPage it = (LibraryPage) obj;
                return LibraryScreenKt.ignorePageChange(it);
            default:
                return LibraryScreenKt.subpageTransitionFor((m_2) obj);
        }
    }
}
