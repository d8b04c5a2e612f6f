/*
 * Tests the Home page as MainActivity shows it, with ContentStub serving services, news pages,
 * weather, the update check and the pages that tiles and articles open. The stub starts in init,
 * before the driver field is built, so the driver's wait for the first news page and the first tab
 * can succeed, and it is stopped after each test. Tests check both the view model's home state and
 * the texts on screen; some build a second activity from stored settings, count the requests the
 * stub received, or advance the main looper's clock to reach timed polling.
 */
package org.lanvotia.browser.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvotia.browser.AppDriver
import org.lanvotia.browser.MainActivity
import org.lanvotia.browser.data.local.SettingsRepository
import org.lanvotia.stubs.ContentStub
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Home page as MainActivity shows it, with the content stub as its API. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTest {
    init {
        ContentStub.start()
    }

    private val app: AppDriver = AppDriver().apply { settle { viewModel.home.value.news.isNotEmpty() && viewModel.browser.value.currentUrl.isNotEmpty() } }
    private val vm get() = app.viewModel
    private fun has(text: String) = text in app.texts()

    @After
    fun stopStub() = ContentStub.stop()

    @Test
    fun servicesNewsAndWeatherLoadAndShow() {
        // Every label must be on screen: the service tiles, the More tile, the first story and the
        // weather's city and temperature.
        assertTrue(listOf("Mail", "Maps", "Translate", "More", "Story 1", "Ashgabat", "7°").all(::has))
        // Nine tiles and "more"; the tenth service is only in the sheet.
        assertFalse(has("Tickets"))
        app.click("More")
        app.settle { has("Email in your browser") && has("Shop online") }
    }

    @Test
    fun aStartLoadsHomeByTheStoredSettings() {
        // Settings are written through a fresh repository before a second activity is built, and
        // the request log is cleared so only that start's calls are counted.
        runBlocking { SettingsRepository(RuntimeEnvironment.getApplication()).update { it.copy(langCode = "ru", showServices = false) } }
        ContentStub.requests.clear()
        val started = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[MainViewModel::class.java]
        app.settle { started.home.value.news.isNotEmpty() }
        // The new start loads news in the stored language and, with showServices off, makes no
        // services request.
        assertEquals("Novost 1", started.home.value.news.first().title)
        assertTrue(ContentStub.requests.none { it.startsWith("/api/services") })
    }

    @Test
    fun loadMoreAppendsTheNextPageNearTheEnd() {
        // The first page holds 12 of 30 stories; scrolling to the end appends the next 12, in
        // order after the first.
        assertEquals(12 to 30, vm.home.value.news.size to vm.home.value.newsTotal)
        app.scrollToEnd()
        app.settle { vm.home.value.news.size == 24 }
        assertEquals((1..24).map { "Story $it" }, vm.home.value.news.map { it.title })
    }

    @Test
    fun withTheStubStoppedTheCachedFirstPageShows() {
        ContentStub.stop()
        vm.refreshHome()
        // With the stub down, refresh falls back to the cached first page, and newsTotal becomes
        // 12, the cached count, not the server total of 30.
        app.settle { vm.home.value.newsTotal == 12 && !vm.home.value.newsLoading }
        assertEquals("Story 1", vm.home.value.news.first().title)
        assertTrue(has("Story 1"))
    }

    @Test
    fun checkForNewsFetchesTheFirstPageAgainEvery15MinutesWhileOn() {
        // Counts requests for the first news page only, by offset 0.
        fun firstPageFetches() = ContentStub.requests.count { it.startsWith("/api/rss") && "offset=0" in it }
        val before = firstPageFetches()
        // Moving the clock 15 minutes ahead makes exactly one new fetch; once Check for news is
        // off, another 15 minutes adds none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        app.settle { firstPageFetches() == before + 1 && !vm.home.value.newsLoading }
        app.click("Settings").click("Home page").click("Check for news")
        app.settle { !vm.settings.value.newsPollEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        app.settle()
        assertEquals(before + 1, firstPageFetches())
    }

    @Test
    fun typedWordsSearchWithTheChosenEngineAndAHostOpens() {
        app.type("kotlin flows").submit()
        app.settle { vm.browser.value.isBrowsing }
        // Words become a search with the default engine, and a bare host opens over https.
        assertEquals("https://www.google.com/search?q=kotlin+flows", vm.browser.value.currentUrl)
        vm.goHome()
        app.settle()
        app.type("example.org").submit()
        app.settle { vm.browser.value.currentUrl == "https://example.org" }
    }

    @Test
    fun aHistorySuggestionOpensItsPage() {
        // The visit is stored directly; typing part of its URL offers it as a suggestion next to
        // the plain search entry.
        runBlocking { vm.historyRepository.addVisit("https://visited.example.org/page", "Visited page") }
        app.type("visited")
        app.settle { has("Visited page") }
        assertTrue(has("Search for \"visited\""))
        app.click("Visited page")
        app.settle { vm.browser.value.currentUrl == "https://visited.example.org/page" }
    }

    @Test
    fun aServiceOpensUnderItsDisplayUrl() {
        app.click("Mail")
        app.settle { vm.browser.value.isBrowsing }
        // The service loads from the stub's page, while the address bar shows the mask's label
        // instead of that URL.
        assertEquals("http://127.0.0.1:8765/pages/mail.html", vm.browser.value.currentUrl)
        assertEquals("mail.lanvotia.app", vm.browser.value.addressBarMask?.label)
    }

    @Test
    fun aNewerUpdateShowsTheDialogAndDismissKeepsItAway() {
        // The stub reports a newer version; Later hides the dialog, and a later check keeps the
        // prompt off.
        app.settle { has("Update 1.0.18 available") }
        app.click("Later")
        app.settle { !has("Update 1.0.18 available") }
        vm.checkAppUpdate()
        app.settle()
        assertFalse(vm.showUpdatePrompt.value)
        assertFalse(has("Update 1.0.18 available"))
    }

    @Test
    fun anArticleOpensInTheReaderAndOnItsSite() {
        // An article opens in the reader first, and Open on site then loads its page from the
        // stub.
        app.click("Story 2")
        app.settle { has("Open on site") }
        app.click("Open on site")
        app.settle { vm.browser.value.currentUrl == "http://127.0.0.1:8765/pages/news-2.html" }
    }
}
