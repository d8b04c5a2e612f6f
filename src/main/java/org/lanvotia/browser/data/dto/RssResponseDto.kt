/*
 * Serializable page of news items; all three fields default when missing from input.
 */
package org.lanvotia.browser.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class RssResponseDto(
    val items: List<NewsItemDto> = emptyList(),
    val total: Int = 0,
    val hasMore: Boolean = false,
)
