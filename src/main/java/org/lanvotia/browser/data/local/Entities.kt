package org.lanvotia.browser.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookmarks")
data class BookmarkEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val url: String,
    val title: String,
    val folderId: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
)

@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val url: String,
    val title: String,
    val visitedAt: Long = System.currentTimeMillis(),
)

/**
 * mimeType may be null; every other column in this table is NOT NULL.
 */
@Entity(tableName = "downloads")
data class DownloadEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val fileName: String,
    val url: String,
    val mimeType: String?,
    val filePath: String,
    val fileSize: Long,
    val downloadedAt: Long = System.currentTimeMillis(),
)

/** The raw first page of news for one language, kept for offline reading. */
@Entity(tableName = "cached_news")
data class CachedNewsEntity(
    @PrimaryKey val lang: String,
    val json: String,
    val fetchedAt: Long = System.currentTimeMillis(),
)
