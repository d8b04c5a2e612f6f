package org.lanvotia.browser.data.dto

import kotlinx.serialization.Serializable

/** Current weather for one place; iconKey is null when the API names no icon. */
@Serializable
data class WeatherDto(
    val temp: Int,
    val city: String,
    val description: String,
    val iconKey: String? = null,
    val iconNight: Boolean = false,
)
