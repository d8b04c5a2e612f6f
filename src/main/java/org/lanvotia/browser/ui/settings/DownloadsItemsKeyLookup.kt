/*
 * Adapts a per-item key function to the index-based key lookup that LazyColumn's items call needs.
 */
package org.lanvotia.browser.ui.settings

import org.lanvotia.browser.domain.DownloadItem

internal class DownloadsItemsKeyLookup(
    val key: Function1<DownloadItem, Any>,
    val items: List<DownloadItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
