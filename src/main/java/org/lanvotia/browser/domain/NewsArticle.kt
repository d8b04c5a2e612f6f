/*
 * Immutable news item: text, optional image, link, source and publication time.
 */
package org.lanvotia.browser.domain

data class NewsArticle(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val link: String,
    val source: String,
    val publishedAt: String,
)
