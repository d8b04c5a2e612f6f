package org.lanvotia.browser.domain

/** Исоҳи хати адрес. */
data class OmniboxSuggestion(
    val title: String,
    val subtitle: String? = null,
    val url: String? = null,
    val isSearchAction: Boolean = false,
)
