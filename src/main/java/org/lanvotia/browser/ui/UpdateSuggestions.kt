/*
 * Builds omnibox suggestions in a fixed order: a search action, then history and bookmark matches
 * if enabled, then a direct URL entry.
 */
package org.lanvotia.browser.ui

import kotlinx.coroutines.flow.update

import org.lanvotia.browser.domain.OmniboxSuggestion
import org.lanvotia.browser.domain.UrlResolver
import org.lanvotia.browser.domain.UserSettings

internal suspend fun MainViewModel.runUpdateSuggestions(text: String, settings: UserSettings) {
    val out = mutableListOf<OmniboxSuggestion>()
    out += OmniboxSuggestion(
        title = "Search for \"$text\"",
        isSearchAction = true,
    )
    if (settings.suggestionsHistory) {
        historyRepository.search(text).forEach { h ->
            out += OmniboxSuggestion(h.title, h.url, h.url)
        }
    }
    if (settings.suggestionsBookmarks) {
        bookmarkRepository.search(text).forEach { b ->
            out += OmniboxSuggestion(b.title, b.url, b.url)
        }
    }
    if (UrlResolver.looksLikeUrl(text)) {
        out += OmniboxSuggestion(title = UrlResolver.normalizeUrl(text), url = UrlResolver.normalizeUrl(text))
    }
    // Truncation keeps insertion order, so later entries are cut first; for example, nine history
    // hits leave the search action plus seven of them, and drop all bookmarks and the URL entry.
    _browser.update { it.copy(suggestions = out.take(8)) }
}
