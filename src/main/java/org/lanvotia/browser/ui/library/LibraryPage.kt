/*
 * Library pages, Hub plus Bookmarks, History and Downloads; internal to this module.
 */
package org.lanvotia.browser.ui.library

internal enum class LibraryPage {
    Hub,
    Bookmarks,
    History,
    Downloads,
}
