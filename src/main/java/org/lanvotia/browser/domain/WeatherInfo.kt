package org.lanvotia.browser.domain

/** Снимок погоды. */
data class WeatherInfo(
    val temp: Int,
    val city: String,
    val description: String,
    /** Ключ иконки погоды. */
    val iconKey: String = "unknown",
    val iconNight: Boolean = false,
)
