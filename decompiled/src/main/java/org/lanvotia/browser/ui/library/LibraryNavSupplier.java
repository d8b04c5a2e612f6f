/*
 * Zero-argument action that opens a library page through the stored callback using one of six
 * openPage helpers. Kinds 0 to 2 use the LibraryHub ones and the rest use the LibraryNavList ones.
 */
package org.lanvotia.browser.ui.library;

public final class LibraryNavSupplier implements L2.a_2 {
    public final    int kind;
    public final    L2.c_2 callback;

    public LibraryNavSupplier(int i, L2.c_2 function1) {
       this.kind = i;
       this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LibraryScreenKt$LibraryHub$1$1$1.openPage(callback);
            case 1:
                return LibraryScreenKt$LibraryHub$1$1$2.openPage(callback);
            case 2:
                return LibraryScreenKt$LibraryHub$1$1$3.openPage(callback);
            case 3:
                return LibraryScreenKt$LibraryNavList$1$1$1.openPage(callback);
            case 4:
                return LibraryScreenKt$LibraryNavList$1$1$2.openPage(callback);
            // Kind 5 and any value outside 0 to 4, negatives included, reach this branch.
            default:
                return LibraryScreenKt$LibraryNavList$1$1$3.openPage(callback);
        }
    }
}
