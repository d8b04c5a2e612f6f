package org.lanvotia.browser.ui.library;

/**
 * Ordinal order is declaration order, with Hub first and then its three subpages.
 */
enum LibraryPage {
    Hub,
    Bookmarks,
    History,
    Downloads;

    private static final F2.a_2 $ENTRIES = x3.d_2.R(values());

    public static F2.a_2 getEntries() {
        return $ENTRIES;
    }
}
