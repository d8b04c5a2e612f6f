package org.lanvotia.browser.ui

import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.domain.WeatherInfo

/**
 * Home screen state: weather, services and news, plus the loading flags
 * and the services sheet state.
 */
data class HomeUiState(
    val weather: WeatherInfo? = null,
    val services: List<ServiceItem> = emptyList(),
    val allServices: List<ServiceItem> = emptyList(),
    val news: List<NewsArticle> = emptyList(),
    val newsTotal: Int = 0,
    val newsLoading: Boolean = false,
    val newsLoadingMore: Boolean = false,
    val newsError: Boolean = false,
    val servicesLoading: Boolean = false,
    val servicesSheetOpen: Boolean = false,
)
