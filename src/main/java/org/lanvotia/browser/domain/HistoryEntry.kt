/*
 * Records one visited URL with its title and visit time.
 */
package org.lanvotia.browser.domain

data class HistoryEntry(
    val id: Long,
    val url: String,
    val title: String,
    val visitedAt: Long,
)
