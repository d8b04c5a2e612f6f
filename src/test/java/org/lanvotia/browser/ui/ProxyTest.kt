/*
 * Drives the proxy settings page through AppDriver against the content stub. Profiles are either
 * seeded into settings by useProfiles or added through the editor. Each test then clicks through
 * the page and uses settle to wait until the stored settings or the shown texts reach the expected
 * state. Ping results are recognised by a text ending in " ms" or by "Failed". The routing test
 * calls the WebView client's shouldInterceptRequest itself and reads ContentStub.proxied to see
 * which requests arrived with a Via header.
 */
package org.lanvotia.browser.ui

import android.webkit.WebView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvotia.browser.AppDriver
import org.lanvotia.browser.webRequest
import org.lanvotia.browser.data.local.SettingsRepository
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxyProfilesCodec
import org.lanvotia.browser.domain.ProxyResolver
import org.lanvotia.browser.domain.ProxyRulesCodec
import org.lanvotia.browser.domain.ProxyScope
import org.lanvotia.browser.domain.ProxySelectionMode
import org.lanvotia.browser.domain.ProxyType
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.stubs.ContentStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The proxy page and its effect, with .ci/run's real proxies: tinyproxy on 127.0.0.1:8888 and
 * microsocks on 127.0.0.1:1080, and the content stub as the probe and the page host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProxyTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the stub is
     * listening before AppDriver below starts the app.
     */
    init {
        ContentStub.start()
    }

    private val app: AppDriver = AppDriver().apply { settle { viewModel.browser.value.currentUrl.isNotEmpty() } }
    private val vm get() = app.viewModel
    private fun has(text: String) = text in app.texts()
    /**
     * Reads the persisted settings through a fresh SettingsRepository, so assertions check what
     * was written to storage rather than only the view model's copy.
     */
    private fun stored(): UserSettings = runBlocking { SettingsRepository(RuntimeEnvironment.getApplication()).settings.first() }

    private val http = ProxyProfile("http", "Tiny", ProxyType.HTTP, "127.0.0.1", 8888)
    private val socks = ProxyProfile("socks", "Micro", ProxyType.SOCKS5, "127.0.0.1", 1080)
    /**
     * The ping test expects a ping through this profile to show "Failed".
     */
    private val closed = ProxyProfile("closed", "Closed", ProxyType.HTTP, "127.0.0.1", 9)
    /**
     * This is the only profile here that carries a user name and password.
     */
    private val socksLogin = ProxyProfile("login", "Locked", ProxyType.SOCKS5, "127.0.0.1", 1081, "lanvotia", "socks-secret")

    @After
    fun stopStub() = ContentStub.stop()

    /**
     * The transform runs after proxyEnabled and the encoded list are set, so it can add a
     * selection mode or an active id on top. The settle waits until ProxyResolver decodes as many
     * profiles as were given, so the page sees them all when it opens.
     */
    private fun useProfiles(vararg profiles: ProxyProfile, transform: (UserSettings) -> UserSettings = { it }) {
        vm.updateSettings { transform(it.copy(proxyEnabled = true, proxyProfilesJson = ProxyProfilesCodec.encode(profiles.toList()))) }
        app.settle { ProxyResolver.profiles(vm.settings.value).size == profiles.size }
    }

    private fun openProxyPage() {
        app.click("Settings").click("Privacy").click("Proxy")
        app.settle { has("Use a proxy") }
    }

    @Test
    fun aProfileAddedThroughTheEditorPersists() {
        openProxyPage()
        // Turning the switch on is what reveals "Add proxy", and the wait also covers proxyEnabled
        // reaching storage.
        app.toggle()
        app.settle { has("Add proxy") && stored().proxyEnabled }
        app.click("Add proxy")
        app.settle { has("Save proxy") }
        // The index picks the editor's field: 0 is the name, 1 the host, 2 the port.
        app.type("Office", 0).type("127.0.0.1", 1).type("8888", 2)
        app.click("Save proxy")
        app.settle { ProxyResolver.profiles(stored()).isNotEmpty() }
        val saved = ProxyResolver.profiles(stored()).single()
        assertEquals(Triple("Office", "127.0.0.1", 8888), Triple(saved.name, saved.host, saved.port))
        // Saving a profile also makes it the active one.
        assertEquals(saved.id, stored().proxyActiveProfileId)
        app.settle { has("Office") }
    }

    @Test
    fun pingOneReportsATimeThroughAProxyAndAFailureThroughAClosedPort() {
        // Ping buttons follow profile order: index 0 is http, 1 is closed, 2 is socksLogin.
        useProfiles(http, closed, socksLogin)
        openProxyPage()
        app.click("Ping", 0)
        app.settle { app.texts().any { it.endsWith(" ms") } }
        app.click("Ping", 1)
        app.settle { has("Failed") }
        // The SOCKS5 proxy on 1081 lets a client through only with the profile's user name and password.
        app.click("Ping", 2)
        // A count of two means both the HTTP profile and the SOCKS5 profile with a login returned
        // a time.
        app.settle { app.texts().count { it.endsWith(" ms") } == 2 }
    }

    @Test
    fun pingAllInAutomaticModeMakesTheFastestWorkingProfileActive() {
        // Starts in manual mode with the failing profile active, so a change of active id can only
        // come from the automatic pick.
        useProfiles(closed, socks, http) { it.copy(proxySelectionMode = ProxySelectionMode.MANUAL, proxyActiveProfileId = "closed") }
        openProxyPage()
        app.click("Pick automatically")
        app.settle { stored().proxyActiveProfileId != "closed" }
        // Either working profile passes, because which one answers faster can vary between runs.
        assertTrue(stored().proxyActiveProfileId in setOf("socks", "http"))
        assertEquals(ProxySelectionMode.AUTO, stored().proxySelectionMode)
    }

    @Test
    fun selectedSitesGoThroughTheProxyAndOtherHostsDoNot() {
        useProfiles(http)
        openProxyPage()
        // Opens the scope dropdown, which shows "All sites", and picks "Selected sites" from it.
        app.scrollToEnd().click("All sites").click("Selected sites")
        app.settle { stored().proxyScope == ProxyScope.SELECTED && has("Selected sites") }
        fun rules() = ProxyRulesCodec.decode(stored().proxySiteRulesJson).map { it.host }
        // Types into the rule field and waits until the host is stored; rules keep the order they
        // were added in.
        fun addRule(host: String) = app.type(host).click("+").settle { host in rules() }
        addRule("example.net")
        addRule("*.example.org")
        assertEquals(listOf("example.net", "*.example.org"), rules())
        // Index 2 is the "*.example.org" rule, as the settle on the next line shows.
        app.click("Delete", 2)
        app.settle { rules() == listOf("example.net") }
        // Adds the stub's own address, so a request to it should be routed through the proxy.
        addRule("127.0.0.1")
        assertEquals(ProxyScope.SELECTED, stored().proxyScope)
        app.click("Home")
        app.type("example.org").submit()
        app.settle { app.find<WebView>() != null }
        val webView = app.find<WebView>()!!
        val client = shadowOf(webView).webViewClient
        // Clears earlier requests so that the count below only covers the two calls made here.
        ContentStub.proxied.clear()
        // The host matches a rule, so the client fetches the page itself through the HTTP proxy
        // and returns the response.
        val proxied = client.shouldInterceptRequest(webView, webRequest("http://127.0.0.1:8765/pages/mail.html"))
        assertNotNull(proxied)
        assertEquals("Mail", proxied!!.data.readBytes().decodeToString().substringAfter("<title>").substringBefore("<"))
        assertEquals(listOf("/pages/mail.html"), ContentStub.proxied.toList())
        // The same server reached as localhost matches no rule, so the client returns null and the
        // size stays at 1.
        assertNull(client.shouldInterceptRequest(webView, webRequest("http://localhost:8765/pages/mail.html")))
        assertEquals(1, ContentStub.proxied.size)
    }

    @Test
    fun deletingAProfileRemovesItAndItsPingResult() {
        useProfiles(http)
        openProxyPage()
        app.click("Ping")
        app.settle { app.texts().any { it.endsWith(" ms") } }
        app.click("Delete")
        app.settle { ProxyResolver.profiles(stored()).isEmpty() }
        assertFalse(has("Tiny"))
        // The ping time shown earlier must go along with its profile.
        assertFalse(app.texts().any { it.endsWith(" ms") })
    }

}
