/*
 * Maps stored history rows to domain entries and writes visits through the DAO. The history flow
 * and search copy id, url, title and visitedAt field by field, while addVisit and clearAll only
 * write.
 */
package org.lanvotia.browser.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton
import org.lanvotia.browser.data.local.HistoryDao
import org.lanvotia.browser.data.local.HistoryEntity
import org.lanvotia.browser.domain.HistoryEntry

@Singleton
class HistoryRepository @Inject constructor(
    private val historyDao: HistoryDao
) {
    val history: Flow<List<HistoryEntry>> =
        historyDao.observeRecent().map { entities ->
            entities.map { entity ->
                HistoryEntry(
                    id = entity.id,
                    url = entity.url,
                    title = entity.title,
                    visitedAt = entity.visitedAt
                )
            }
        }

    suspend fun addVisit(url: String, title: String) {
        // Blank pages are never recorded, so a tab opened on the default about:blank adds no row.
        if (url == "about:blank") return

        // visitedAt is not passed, so it takes HistoryEntity's default, and a blank title falls
        // back to the URL.
        historyDao.insert(
            HistoryEntity(
                url = url,
                title = title.ifBlank { url }
            )
        )
    }

    suspend fun clearAll() {
        historyDao.clearAll()
    }

    suspend fun search(query: String): List<HistoryEntry> =
        historyDao.search(query).map { entity ->
            HistoryEntry(
                id = entity.id,
                url = entity.url,
                title = entity.title,
                visitedAt = entity.visitedAt
            )
        }
}
