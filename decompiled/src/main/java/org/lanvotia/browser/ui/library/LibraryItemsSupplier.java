/*
 * Zero-argument action that keeps no state and returns LibraryScreenKt.emptyAction().
 */
package org.lanvotia.browser.ui.library;

public final class LibraryItemsSupplier implements L2.a_2 {
    @Override
    public final Object invoke() {
        return LibraryScreenKt.emptyAction();
    }
}
