/*
 * Defines the fixed set of search engines on offer, each with a stable id, a display name, a
 * search URL template with a {query} placeholder and an icon URL; fromId maps a stored id back to
 * an entry, falling back to GOOGLE.
 */
package org.lanvotia.browser.domain

enum class SearchEngine(
    val id: String,
    val displayName: String,
    val urlTemplate: String,
    val iconUrl: String,
) {
    GOOGLE(
        id = "google",
        displayName = "Google",
        urlTemplate = "https://www.google.com/search?q={query}",
        iconUrl = "https://www.google.com/favicon.ico",
    ),

    YANDEX(
        id = "yandex",
        displayName = "Yandex",
        urlTemplate = "https://yandex.ru/search/?text={query}",
        iconUrl = "https://yandex.ru/favicon.ico",
    ),

    DUCKDUCKGO(
        id = "duckduckgo",
        displayName = "DuckDuckGo",
        urlTemplate = "https://duckduckgo.com/?q={query}",
        iconUrl = "https://duckduckgo.com/favicon.ico",
    ),

    SANLY(
        id = "sanly",
        displayName = "Sanly",
        urlTemplate = "https://sanly.tm/search?q={query}",
        iconUrl = "https://sanly.tm/favicon.ico",
    );

    companion object {
        /**
         * Holds every entry in declaration order.
         */
        val selectable: List<SearchEngine> = entries

        /**
         * Null, the listed ids and any id that matches no entry all resolve to GOOGLE, so callers
         * always get an entry.
         */
        fun fromId(id: String?): SearchEngine {
            return when (id) {
                "lanvotia",
                "ecosia",
                "bing",
                "yahoo",
                "custom",
                -> SearchEngine.GOOGLE
                else -> entries.firstOrNull { it.id == id } ?: SearchEngine.GOOGLE
            }
        }
    }
}
