/*
 * Top-level payload holding categories and services; either list decodes as empty when absent.
 */
package org.lanvotia.browser.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ServicesResponseDto(
    val categories: List<ServiceCategoryDto> = emptyList(),
    val services: List<ServiceDto> = emptyList(),
)
