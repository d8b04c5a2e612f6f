/*
 * Zero-argument action over a stored f0_2. Kind 0 calls LibraryScreenKt.returnToHub and any other
 * kind calls navigateBackToHub, each given the same state object.
 */
package org.lanvotia.browser.ui.library;

import L.f0_2;

public final class LibraryStateSupplier implements L2.a_2 {
    public         final int kind;
    public         final f0_2 state;
    public LibraryStateSupplier(f0_2 state0, int kind) {
       this.kind = kind;
       this.state = state0;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LibraryScreenKt.returnToHub(state);
            default:
                return LibraryScreenKt.navigateBackToHub(state);
        }
    }
}
