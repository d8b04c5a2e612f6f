/*
 * Click handler that passes the whole download item to onOpen when invoked.
 */
package org.lanvotia.browser.ui.settings

import org.lanvotia.browser.domain.DownloadItem

internal class OpenDownloadAction(
    val onOpen: (DownloadItem) -> Unit,
    val item: DownloadItem,
) : () -> Unit {
    override fun invoke() {
        onOpen(item)
    }
}
