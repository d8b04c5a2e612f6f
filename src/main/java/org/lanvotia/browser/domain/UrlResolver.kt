/*
 * Decides whether typed input is an address or a search: looksLikeUrl classifies it, normalizeUrl
 * adds a scheme when needed, and resolveNavigation chooses between that and a search URL.
 */
package org.lanvotia.browser.domain

object UrlResolver {
    private val urlPattern = Regex("""^((https?|ftp)://)?(([a-zA-Z0-9-]+\.)+[a-zA-Z]{2,}|localhost)(:[0-9]+)?(/.*)?$""")

    fun looksLikeUrl(input: String): Boolean {
        val trimmed = input.trim()
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) return true
        // So "hello world" becomes a search, while "a b.c" still reaches the checks below, and
        // both of them reject it.
        if (trimmed.contains(" ") && !trimmed.contains(".")) return false
        return urlPattern.containsMatchIn(trimmed) || (trimmed.contains(".") && !trimmed.contains(" "))
    }

    fun normalizeUrl(input: String): String {
        val trimmed = input.trim()
        return when {
            trimmed.startsWith("http://") || trimmed.startsWith("https://") || trimmed.startsWith("ftp://") -> trimmed
            // Input without a scheme, such as "localhost:8080", gets an https prefix.
            looksLikeUrl(trimmed) -> "https://$trimmed"
            else -> trimmed
        }
    }

    fun resolveNavigation(input: String, engine: SearchEngine, lang: AppLang, forceDarkSearch: Boolean = false): String {
        val trimmed = input.trim()
        // Blank input opens an empty page instead of searching.
        if (trimmed.isEmpty()) return "about:blank"
        return if (looksLikeUrl(trimmed)) normalizeUrl(trimmed) else SearchEngineResolver.buildSearchUrl(engine, trimmed, lang, forceDarkSearch)
    }
}
