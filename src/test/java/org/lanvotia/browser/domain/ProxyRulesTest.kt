/*
 * Checks the pure proxy rules under Robolectric: per-site host matching in ProxyMatcher, JSON
 * encoding and decoding of profiles and site rules, and how ProxyResolver picks the active profile
 * from UserSettings and imports the older single-proxy fields. The shared rules list feeds the
 * selected helper, which fixes the scope to SELECTED so that each assertion varies only the host,
 * the page host and the enabled flag. The codec cases show that decode returns an empty list
 * instead of throwing on bad input, and the resolver cases build their settings from the codec's
 * own output.
 */
package org.lanvotia.browser.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Per-site matching, the stored codecs and profile resolution: the rules the proxy jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class ProxyRulesTest {

    /**
     * One wildcard rule and one plain rule; the assertions below show the wildcard rule also
     * matches its bare domain, and the www rule also matches the bare news.tm.
     */
    private val rules = listOf(ProxySiteRule("1", "*.example.org"), ProxySiteRule("2", "www.news.tm"))

    /**
     * The alternate parameter is the host of the page that made the request, so a resource can be
     * proxied because its page matched.
     */
    private fun selected(host: String?, alternate: String? = null, enabled: Boolean = true) =
        ProxyMatcher.shouldUseProxy(host, alternate, enabled, ProxyScope.SELECTED, rules)

    @Test
    fun siteRulesMatchHostsAndSubdomains() {
        assertTrue(selected("example.org"))
        assertTrue(selected("www.example.org"))
        assertTrue(selected("cdn.img.example.org"))
        assertTrue(selected("news.tm"))
        // Matching follows label boundaries: a shared suffix with no dot before it, or the rule's
        // domain appearing as a prefix, does not match.
        assertFalse(selected("notexample.org"))
        assertFalse(selected("example.org.evil.com"))
        // The page's host counts too, so a resource of a matched page goes through the proxy.
        assertTrue(selected("cdn.other.com", alternate = "www.example.org"))
        // With the proxy disabled even a listed host is not proxied, and a null host is not
        // proxied here either.
        assertFalse(selected("example.org", enabled = false))
        assertFalse(selected(null))
    }

    @Test
    fun scopeAllAndSelectedWithoutRulesProxyEveryHost() {
        // ALL ignores the rules, and SELECTED with an empty rule list also proxies the host rather
        // than nothing; a blank pattern matches no host.
        assertTrue(ProxyMatcher.shouldUseProxy("any.org", null, true, ProxyScope.ALL, emptyList()))
        assertTrue(ProxyMatcher.shouldUseProxy("any.org", null, true, ProxyScope.SELECTED, emptyList()))
        assertFalse(ProxyMatcher.matchesHost("example.org", "  "))
    }

    @Test
    fun hostFromUrlReadsTheHost() {
        // Port, path and query are dropped; a URL without an authority, such as about:blank, gives
        // null, as does null itself.
        assertEquals("www.example.org", ProxyMatcher.hostFromUrl("https://www.example.org:8443/a?b=c"))
        assertNull(ProxyMatcher.hostFromUrl("about:blank"))
        assertNull(ProxyMatcher.hostFromUrl(null))
    }

    @Test
    fun codecsRoundTripAndTolerateCorruptInput() {
        val profiles = listOf(ProxyProfile("a", "Home", ProxyType.SOCKS5, "127.0.0.1", 1080, "u", "p"))
        // decode(encode(x)) must equal x for both codecs, so every profile field survives, the
        // credentials included.
        assertEquals(profiles, ProxyProfilesCodec.decode(ProxyProfilesCodec.encode(profiles)))
        assertEquals(rules, ProxyRulesCodec.decode(ProxyRulesCodec.encode(rules)))
        // Unknown keys are ignored, and the missing username and password take the constructor
        // defaults, which is why the five-argument ProxyProfile compares equal.
        val sparse = ProxyProfilesCodec.decode("""[{"id":"b","name":"N","type":"HTTP","host":"h","port":8080,"extra":1}]""")
        assertEquals(ProxyProfile("b", "N", ProxyType.HTTP, "h", 8080), sparse.single())
        // Null, empty text, broken JSON and an entry missing required fields all decode to an
        // empty list in both codecs.
        for (bad in listOf(null, "", "{not json", """[{"id":"x"}]""")) {
            assertEquals(emptyList<ProxyProfile>(), ProxyProfilesCodec.decode(bad))
            assertEquals(emptyList<ProxySiteRule>(), ProxyRulesCodec.decode(bad))
        }
        // A type name outside ProxyType drops that entry; here it is the only one, so the list
        // comes back empty.
        assertEquals(emptyList<ProxyProfile>(), ProxyProfilesCodec.decode("""[{"id":"c","name":"N","type":"FTP","host":"h","port":1}]"""))
    }

    @Test
    fun activeProfileFollowsTheStoredChoice() {
        val first = ProxyProfile("1", "A", ProxyType.HTTP, "10.0.0.1", 3128)
        val second = ProxyProfile("2", "B", ProxyType.SOCKS5, "10.0.0.2", 1080)
        // The empty host makes this profile fail validation, which the third assertion below
        // depends on.
        val broken = ProxyProfile("3", "C", ProxyType.HTTP, "", 3128)
        val settings = UserSettings(
            proxyEnabled = true,
            proxyProfilesJson = ProxyProfilesCodec.encode(listOf(first, second, broken)),
            proxyActiveProfileId = "2",
        )
        // The stored id picks its profile; an unknown id falls back to the first profile in the
        // list.
        assertEquals(second, ProxyResolver.activeProfile(settings))
        assertEquals(first, ProxyResolver.activeProfile(settings.copy(proxyActiveProfileId = "gone")))
        // An id that points at an invalid profile gives null rather than a fallback, and a
        // disabled proxy gives null whatever is stored.
        assertNull(ProxyResolver.activeProfile(settings.copy(proxyActiveProfileId = "3")))
        assertNull(ProxyResolver.activeProfile(settings.copy(proxyEnabled = false)))
        // Port 70000 is above the 65535 maximum for a TCP port, so the profile is invalid.
        assertFalse(ProxyResolver.isValid(first.copy(port = 70000)))
    }

    @Suppress("DEPRECATION")
    @Test
    fun legacySingleProxyIsImportedOnce() {
        // Older settings: empty profile JSON with the deprecated single host, port and username
        // set.
        val legacy = UserSettings(proxyProfilesJson = "", proxyHost = "proxy.tm", proxyPort = 8080, proxyUsername = "u")
        // The migration turns the legacy fields into one profile and makes that profile's id the
        // active one.
        val migrated = ProxyResolver.migrateLegacyProfile(legacy)
        val imported = ProxyResolver.profiles(migrated).single()
        assertEquals("proxy.tm" to 8080, imported.host to imported.port)
        assertEquals(imported.id, migrated.proxyActiveProfileId)
        // A second run returns equal settings, so the import is not repeated, and a legacy port of
        // 0 imports nothing but still writes an empty JSON array.
        assertEquals(migrated, ProxyResolver.migrateLegacyProfile(migrated))
        assertEquals("[]", ProxyResolver.migrateLegacyProfile(legacy.copy(proxyPort = 0)).proxyProfilesJson)
    }
}
