/*
 * Wraps the download DAO so callers get DownloadItem domain objects. The downloads flow re-maps
 * every list the DAO emits into DownloadItem objects. The write methods pass calls straight
 * through to the DAO.
 */
package org.lanvotia.browser.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.lanvotia.browser.data.local.DownloadDao
import org.lanvotia.browser.data.local.DownloadEntity
import org.lanvotia.browser.domain.DownloadItem

@Singleton
class DownloadRepository @Inject constructor(
    private val downloadDao: DownloadDao
) {
    val downloads: Flow<List<DownloadItem>> = downloadDao.observeAll().map { list ->
        list.map {
            DownloadItem(it.id, it.fileName, it.url, it.mimeType, it.filePath, it.fileSize, it.downloadedAt)
        }
    }

    /**
     * Returns the Long value that the DAO's insert produces.
     */
    suspend fun add(entity: DownloadEntity): Long = downloadDao.insert(entity)
    suspend fun delete(id: Long) {
        downloadDao.delete(id)
    }
    suspend fun clearAll() {
        downloadDao.deleteAll()
    }
}
