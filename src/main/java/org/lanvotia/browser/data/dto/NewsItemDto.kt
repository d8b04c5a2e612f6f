/*
 * Serializable news entry; only description and image may be absent from input, defaulting to
 * empty and null.
 */
package org.lanvotia.browser.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class NewsItemDto(
    val id: String,
    val title: String,
    val description: String = "",
    val image: String? = null,
    val link: String,
    val source: String,
    val publishedAt: String,
)
