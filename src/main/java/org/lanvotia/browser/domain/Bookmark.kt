/*
 * A saved bookmark with its URL, title and creation timestamp.
 */
package org.lanvotia.browser.domain

data class Bookmark(
    val id: Long,
    val url: String,
    val title: String,
    val createdAt: Long,
)
