/*
 * Serializable service record: id, name and url must be present, and any absent optional field
 * decodes to its declared default.
 */
package org.lanvotia.browser.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDto(
    val id: String,
    val name: String,
    val description: String = "",
    val url: String,
    val displayUrl: String? = null,
    val blockCopy: Boolean = false,
    val blockImageDownload: Boolean = false,
    val iconUrl: String? = null,
    val categoryId: String? = null,
)
