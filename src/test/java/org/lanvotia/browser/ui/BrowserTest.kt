/*
 * Drives MainActivity through AppDriver on a phone-sized Robolectric screen and checks the
 * browsing flows: loading typed text, history and tabs, bookmarks, permission prompts, the desktop
 * user agent, popups, the security sheet, find-in-page and the back action. Robolectric's WebView
 * loads nothing, so the tests read the shadow's lastLoadedUrl and call the WebViewClient and
 * WebChromeClient that the app installed, then settle the driver until the view model's state
 * reflects the callback. ShadowFindingWebView is registered through Config in place of the stock
 * shadow so that find-in-page calls leave a trace. Each test starts from a driver that has waited
 * until the first tab has a current URL.
 */
package org.lanvotia.browser.ui

import android.content.DialogInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvotia.browser.AppDriver
import org.lanvotia.browser.webRequest
import org.lanvotia.browser.domain.BottomNavItem
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWebView

/** Robolectric's WebView, also keeping what find-in-page asked of it. */
@Implements(WebView::class)
class ShadowFindingWebView : ShadowWebView() {
    /**
     * The last query passed to findAllAsync; clearMatches sets it back to null, so null means no
     * search is showing.
     */
    var lastFind: String? = null

    @Implementation
    protected fun findAllAsync(find: String) {
        lastFind = find
    }

    @Implementation
    protected fun clearMatches() {
        lastFind = null
    }
}

/** Pages in the WebView, with Robolectric's WebView as the host: its clients are driven by hand. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowFindingWebView::class])
class BrowserTest {
    /**
     * Settling until currentUrl is non-empty lets each test start once the first tab is in place.
     */
    private val app: AppDriver = AppDriver().apply { settle { viewModel.browser.value.currentUrl.isNotEmpty() } }
    private val vm get() = app.viewModel
    private fun has(text: String) = text in app.texts()

    /**
     * Types into the address bar, submits, then waits until a WebView exists and its shadow last
     * loaded exactly this URL; the WebView is returned so callers can drive its clients.
     */
    private fun open(url: String): WebView {
        app.type(url).submit()
        app.settle { app.find<WebView>() != null && shadowOf(app.find<WebView>()!!).lastLoadedUrl == url }
        return app.find<WebView>()!!
    }

    /**
     * No page load actually runs, so this plays onPageStarted then onPageFinished on the app's
     * client with the URL the shadow last loaded, and waits for progress to reach 100; the history
     * and bookmark tests call it before checking storage.
     */
    private fun finishLoading(webView: WebView) {
        val url = shadowOf(webView).lastLoadedUrl
        shadowOf(webView).webViewClient.run {
            onPageStarted(webView, url, null)
            onPageFinished(webView, url)
        }
        app.settle { vm.browser.value.loadProgress == 100 }
    }


    @Test
    fun aSubmittedUrlLoadsAndLandsInHistoryAndOnTheTab() {
        val webView = open("https://example.org/")
        finishLoading(webView)
        // The visit is written asynchronously, so this waits on the repository flow for its first
        // non-empty list.
        val history = runBlocking { vm.historyRepository.history.first { it.isNotEmpty() } }
        assertEquals("https://example.org/", history.single().url)
        app.settle { vm.browser.value.tabs.any { it.url == "https://example.org/" && it.id == vm.browser.value.activeTabId } }
    }

    @Test
    fun wordsInTheAddressBarSearchWithTheChosenEngine() {
        val webView = open("https://example.org/")
        app.type("kotlin flows").submit()
        // The same WebView is reused for the search, built with the default engine.
        app.settle { shadowOf(webView).lastLoadedUrl == "https://www.google.com/search?q=kotlin+flows" }
    }

    /** A page's request for the microphone, keeping what it was given. */
    private class MicrophoneRequest : PermissionRequest() {
        var granted: List<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse("https://example.org/")
        override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE)
        override fun grant(resources: Array<String>) { granted = resources.toList() }
        override fun deny() { denied = true }
    }

    @Test
    fun aPageGetsTheMicrophoneOnlyWhenTheUserAllowsIt() {
        val chrome = shadowOf(open("https://example.org/")).webChromeClient
        // Sends the request, checks that nothing was decided before the user answers the dialog,
        // then clicks the given button on the newest alert dialog.
        fun answer(request: MicrophoneRequest, button: Int): MicrophoneRequest {
            chrome.onPermissionRequest(request)
            app.settle()
            assertTrue(request.granted == null && !request.denied)
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            app.settle()
            return request
        }
        // The positive button grants exactly the requested resource; the negative one denies it
        // and grants nothing.
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), answer(MicrophoneRequest(), DialogInterface.BUTTON_POSITIVE).granted)
        val refused = answer(MicrophoneRequest(), DialogInterface.BUTTON_NEGATIVE)
        assertTrue(refused.denied && refused.granted == null)
    }

    @Test
    fun theBookmarkToggleAddsThenRemovesThePage() {
        finishLoading(open("https://example.org/"))
        // The menu item's label follows isBookmarked, so the same entry reads Remove once the page
        // is saved.
        app.click("Menu").click("Add bookmark")
        app.settle { vm.browser.value.isBookmarked }
        assertEquals(listOf("https://example.org/"), runBlocking { vm.bookmarkRepository.bookmarks.first() }.map { it.url })
        app.click("Menu").click("Remove bookmark")
        app.settle { !vm.browser.value.isBookmarked }
        assertTrue(runBlocking { vm.bookmarkRepository.bookmarks.first() }.isEmpty())
    }

    @Test
    fun desktopSiteReloadsWithTheDesktopUserAgent() {
        val webView = open("https://example.org/")
        // The default user agent is the mobile one; the reload count is taken before the toggle so
        // the wait below can see a new reload.
        assertTrue(webView.settings.userAgentString.contains("Mobile"))
        val reloads = shadowOf(webView).reloadInvocations
        app.click("Menu").click("Desktop site")
        // Turning on the desktop site stores it as the default and reloads the page, after which
        // the user agent carries the X11 desktop string.
        app.settle { vm.settings.value.desktopSiteDefault && shadowOf(webView).reloadInvocations > reloads }
        assertTrue(webView.settings.userAgentString.contains("X11"))
    }

    @Test
    fun aPopupsUrlLoadsInTheMainView() {
        val webView = open("https://example.org/")
        // onCreateWindow gets a WebViewTransport in message.obj and puts the new WebView into it;
        // true means a window was made.
        val transport = webView.WebViewTransport()
        val message = Handler(Looper.getMainLooper()).obtainMessage().apply { obj = transport }
        assertTrue(shadowOf(webView).webChromeClient.onCreateWindow(webView, false, true, message))
        val popup = transport.webView
        // The popup's client handles the navigation itself (true) and loads the URL in the main
        // WebView instead.
        assertTrue(shadowOf(popup).webViewClient.shouldOverrideUrlLoading(popup, webRequest("https://popup.example.org/")))
        assertEquals("https://popup.example.org/", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun blockPopupsStopsOnlyPopupsWithoutAGestureWhileOn() {
        val webView = open("https://example.org/")
        // Asks the chrome client for a new window, with or without a user gesture.
        fun popup(gesture: Boolean): Boolean {
            val message = Handler(Looper.getMainLooper()).obtainMessage().apply { obj = webView.WebViewTransport() }
            return shadowOf(webView).webChromeClient.onCreateWindow(webView, false, gesture, message)
        }
        // With blockPopups on, only popups without a gesture are refused; once it is turned off,
        // both are allowed.
        assertFalse(popup(gesture = false))
        assertTrue(popup(gesture = true))
        vm.updateSettings { it.copy(blockPopups = false) }
        app.settle { !vm.settings.value.blockPopups }
        assertTrue(popup(gesture = false))
        assertTrue(popup(gesture = true))
    }

    @Test
    fun theSecuritySheetSaysNotSecureForHttp() {
        // The http scheme makes the security sheet say not secure, and the secure wording must not
        // appear as well.
        open("http://plain.example.org/")
        app.click("Security details")
        app.settle { has("Connection is not secure") }
        assertFalse(has("Connection is secure"))
    }

    @Test
    fun findInPageAsksTheWebView() {
        val webView = open("https://example.org/")
        app.click("Menu").click("Find in page")
        // Typing into the second text field starts the search on its own, with no submit.
        app.type("needle", index = 1)
        // Shadow.extract returns the registered ShadowFindingWebView, which holds lastFind, rather
        // than the base shadow type.
        val shadow = Shadow.extract<ShadowFindingWebView>(webView)
        app.settle { shadow.lastFind == "needle" }
        app.click("Clear")
        assertEquals(null, shadow.lastFind)
    }

    @Test
    fun backOnTheFirstPageReturnsHome() {
        open("https://example.org/")
        // With only one page in the history, back leaves browsing and shows HOME, where the voice
        // search entry appears.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle { !vm.browser.value.isBrowsing }
        assertEquals(BottomNavItem.HOME, vm.browser.value.bottomNav)
        assertTrue(has("Voice search"))
    }
}
