/*
 * Checks how UrlResolver.resolveNavigation turns address-bar text into either a page URL or a
 * search URL for the chosen SearchEngine, with an optional dark-theme hint, and how
 * SearchEngine.fromId maps stored ids back to engines.
 */
package org.lanvotia.browser.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class UrlResolverTest {

    /**
     * The language is fixed to EN; the engine defaults to GOOGLE and the dark theme to off, so
     * each case names only what it changes.
     */
    private fun resolve(input: String, engine: SearchEngine = SearchEngine.GOOGLE, dark: Boolean = false) =
        UrlResolver.resolveNavigation(input, engine, AppLang.EN, dark)

    @Test
    fun hostsAndUrlsOpenAsPages() {
        // Input is trimmed and a bare host gets https. An explicit scheme is kept as typed, spaces
        // included. host:port with a path counts as an address, and blank input gives about:blank.
        assertEquals("https://example.org", resolve("  example.org "))
        assertEquals("http://example.org/a b", resolve("http://example.org/a b"))
        assertEquals("https://localhost:8080/x", resolve("localhost:8080/x"))
        assertEquals("about:blank", resolve("   "))
    }

    @Test
    fun wordsBecomeASearchWithTheChosenEngine() {
        assertEquals("https://www.google.com/search?q=kotlin+flows", resolve("kotlin flows"))
        // Text with spaces is a search even when it contains a host; words are joined with + in
        // the query.
        assertEquals("https://yandex.ru/search/?text=what+is+example.org", resolve("what is example.org", SearchEngine.YANDEX))
        // The & and = characters are percent-encoded, so they stay part of the query instead of
        // starting new parameters.
        assertEquals("https://duckduckgo.com/?q=a%26b%3Dc", resolve("a&b=c", SearchEngine.DUCKDUCKGO))
    }

    @Test
    fun darkThemeHintsPerEngine() {
        // Each engine takes its own dark parameter after the query, and SANLY gets none.
        assertEquals("https://www.google.com/search?q=cats&theme=adv-dark", resolve("cats", dark = true))
        assertEquals("https://yandex.ru/search/?text=cats&theme=dark", resolve("cats", SearchEngine.YANDEX, true))
        assertEquals("https://duckduckgo.com/?q=cats&kae=d", resolve("cats", SearchEngine.DUCKDUCKGO, true))
        assertEquals("https://sanly.tm/search?q=cats", resolve("cats", SearchEngine.SANLY, true))
        // A dark theme never changes a typed address.
        assertEquals("https://example.org", resolve("example.org", dark = true))
    }

    @Test
    fun engineIdsWithoutAnEntryFallBackToGoogle() {
        assertEquals(SearchEngine.YANDEX, SearchEngine.fromId("yandex"))
        // An unknown id and null both fall back to GOOGLE.
        assertEquals(SearchEngine.GOOGLE, SearchEngine.fromId("custom"))
        assertEquals(SearchEngine.GOOGLE, SearchEngine.fromId(null))
    }
}
