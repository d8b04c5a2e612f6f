/*
 * Wraps the bookmark DAO so callers work with Bookmark domain objects rather than stored entities.
 * The bookmarks flow re-maps each list the DAO emits, and search maps its results the same way.
 * Callers identify bookmarks by URL, not by id.
 */
package org.lanvotia.browser.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.lanvotia.browser.data.local.BookmarkDao
import org.lanvotia.browser.data.local.BookmarkEntity
import org.lanvotia.browser.domain.Bookmark

@Singleton
class BookmarkRepository @Inject constructor(
    private val bookmarkDao: BookmarkDao
) {
    val bookmarks: Flow<List<Bookmark>> = bookmarkDao.observeAll().map { list ->
        list.map { Bookmark(it.id, it.url, it.title, it.createdAt) }
    }

    /**
     * Adds a bookmark when none has this URL, and otherwise deletes the one found, so repeated
     * calls alternate.
     */
    suspend fun toggleBookmark(url: String, title: String) {
        val existing = bookmarkDao.findByUrl(url)
        if (existing != null) {
            bookmarkDao.delete(existing.id)
        } else {
            // A blank or whitespace-only title is stored as the URL itself, so a page titled "  "
            // is saved with its address as its title.
            bookmarkDao.insert(BookmarkEntity(url = url, title = title.ifBlank { url }))
        }
    }

    suspend fun isBookmarked(url: String): Boolean = bookmarkDao.findByUrl(url) != null

    suspend fun clearAll() {
        bookmarkDao.clearAll()
    }

    suspend fun search(query: String): List<Bookmark> =
        bookmarkDao.search(query).map { Bookmark(it.id, it.url, it.title, it.createdAt) }
}
