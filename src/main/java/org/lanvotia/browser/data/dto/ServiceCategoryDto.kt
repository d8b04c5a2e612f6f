/*
 * Serializable category where id and name are required and sort defaults to zero.
 */
package org.lanvotia.browser.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ServiceCategoryDto(
    val id: String,
    val name: String,
    val sort: Int = 0,
)
