/*
 * Builds a search URL by encoding the trimmed query into the engine's template and, on request,
 * appending a per-engine dark-theme parameter.
 */
package org.lanvotia.browser.domain

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object SearchEngineResolver {
    /**
     * @param forceDarkHint When true, appends a dark-theme query parameter for engines that have one.
     */
    fun buildSearchUrl(
        engine: SearchEngine,
        query: String,
        lang: AppLang,
        forceDarkHint: Boolean = false,
    ): String {
        // Form encoding turns spaces into plus signs, so " cats dogs " becomes "cats+dogs".
        val encoded = URLEncoder.encode(query.trim(), StandardCharsets.UTF_8.name())
        var base = engine.urlTemplate
            .replace("{query}", encoded)
            .replace("{lang}", lang.code)
        if (forceDarkHint) {
            // This when covers each entry, so a new SearchEngine entry needs a branch here to
            // compile.
            base = when (engine) {
                SearchEngine.GOOGLE -> appendQueryParam(base, "theme", "adv-dark")
                SearchEngine.YANDEX -> appendQueryParam(base, "theme", "dark")
                SearchEngine.DUCKDUCKGO -> appendQueryParam(base, "kae", "d")
                SearchEngine.SANLY -> base
            }
        }
        return base
    }

    private fun appendQueryParam(url: String, key: String, value: String): String {
        // Every current template already has a query string, so '&' is used, giving
        // ...?q=cats+dogs&kae=d for DUCKDUCKGO.
        val sep = if (url.contains('?')) '&' else '?'
        return "$url$sep$key=$value"
    }
}
