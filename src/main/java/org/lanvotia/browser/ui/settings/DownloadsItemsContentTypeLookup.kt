/*
 * Turns a per-item content-type function into the index-based form that lazy lists take, reading
 * the item at that index.
 */
package org.lanvotia.browser.ui.settings

import org.lanvotia.browser.domain.DownloadItem

internal class DownloadsItemsContentTypeLookup(
    val contentType: Function1<DownloadItem?, Any?>,
    val items: List<DownloadItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
