/*
 * One-argument callback that takes a LibraryPage and hands it, with the stored f0_2, to one of two
 * selectPage helpers. Kind 0 uses the $4$2 one and any other kind the $4$4$2 one.
 */
package org.lanvotia.browser.ui.library;

import L.f0_2;

public final class LibraryPageFunction implements L2.c_2 {
     public final int kind;
     public final f0_2 state;

    public LibraryPageFunction( f0_2 state0, int kind) {
       this.kind = kind;
       this.state = state0;
    }
    @Override
    public final Object invoke( Object obj) {
        switch (kind) {
            case 0:
                return LibraryScreenKt$LibraryScreen$4$2.selectPage(state, (LibraryPage) obj);
            default:
                return LibraryScreenKt$LibraryScreen$4$4$2.selectPage(state, (LibraryPage) obj);
        }
    }
}
