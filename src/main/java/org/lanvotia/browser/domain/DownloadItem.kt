/*
 * Immutable record of one download: source URL, saved path, size, timestamp.
 */
package org.lanvotia.browser.domain

data class DownloadItem(
    val id: Long,
    val fileName: String,
    val url: String,
    val mimeType: String?,
    val filePath: String,
    val fileSize: Long,
    val downloadedAt: Long,
)
