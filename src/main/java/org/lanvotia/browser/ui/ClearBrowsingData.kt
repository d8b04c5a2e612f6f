/*
 * Clears each kind of browsing data flagged in the options through its own repository; for
 * downloads it takes one snapshot of the downloads flow to find the files to delete.
 */
package org.lanvotia.browser.ui

import java.io.File
import kotlinx.coroutines.flow.first

internal suspend fun MainViewModel.runClearBrowsingData(options: MainViewModel.ClearDataOptions) {
    if (options.history) historyRepository.clearAll()
    if (options.bookmarks) bookmarkRepository.clearAll()
    if (options.newsCache) contentRepository.clearNewsCache()
    if (options.downloads) {
        // Delete the downloaded files before clearing their records.
        downloadRepository.downloads.first().forEach { File(it.filePath).delete() }
        downloadRepository.clearAll()
    }
}
