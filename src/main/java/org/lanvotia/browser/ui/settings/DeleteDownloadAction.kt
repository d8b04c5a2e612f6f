package org.lanvotia.browser.ui.settings

import org.lanvotia.browser.domain.DownloadItem

/**
 * Passes only the item's id, matching the Long that onDelete expects.
 */
internal class DeleteDownloadAction(
    val onDelete: (Long) -> Unit,
    val item: DownloadItem,
) : () -> Unit {
    override fun invoke() {
        onDelete(item.id)
    }
}
