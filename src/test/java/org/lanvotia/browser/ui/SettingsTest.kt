/*
 * Drives the Settings pages through AppDriver and checks both UserSettings read back from storage
 * and the view model's state. The tests flip switches across several sub-pages and recreate the
 * activity. They also pick a search engine and use it, render the window to check the dark theme's
 * colour, and switch languages. Native graphics mode lets the theme test draw the window into a
 * Bitmap and read real pixels.
 */
package org.lanvotia.browser.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvotia.browser.AppDriver
import org.lanvotia.browser.data.local.SettingsRepository
import org.lanvotia.browser.domain.AppThemeMode
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.util.LocaleHelper
import org.lanvotia.stubs.ContentStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Settings page through MainActivity: its pages, pickers and switches, and clearing data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {
    /**
     * Started before the app property below is initialised, so the app can load from the stub at
     * launch.
     */
    init {
        ContentStub.start()
    }

    private val app: AppDriver = AppDriver().apply { settle { viewModel.browser.value.currentUrl.isNotEmpty() } }
    private val vm get() = app.viewModel
    private fun has(text: String) = text in app.texts()
    private fun stored(): UserSettings = runBlocking { SettingsRepository(RuntimeEnvironment.getApplication()).settings.first() }

    @After
    fun stopStub() = ContentStub.stop()

    /**
     * "Language" is used as the sign that the Settings list has rendered before the page is
     * clicked.
     */
    private fun openPage(page: String) {
        app.click("Settings")
        app.settle { has("Language") }
        app.click(page)
    }

    @Test
    fun eachSwitchPersistsAcrossARecreatedActivity() {
        openPage("Browser")
        app.click("JavaScript").click("Block pop-ups").click("Desktop site by default")
        // Back returns from a sub-page to the list, and settle lets the list render before the
        // next page is clicked.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle().click("Home page")
        app.click("Show weather").click("Show news").click("Show services")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle().click("Search")
        app.click("Open searches in a new tab").click("Suggestions from history").click("Suggestions from bookmarks").click("Search suggestions")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle().click("Privacy")
        app.click("Save history")
        // Recreating the activity shows that the values come back from storage rather than
        // surviving in the old views.
        app.controller.recreate()
        app.settle()
        // Each of the eleven clicked switches is negated from the defaults. Whole-object equality
        // then fails if any click changed a different field or more than one field.
        val flipped = UserSettings().run {
            copy(
                javascriptEnabled = !javascriptEnabled, blockPopups = !blockPopups, desktopSiteDefault = !desktopSiteDefault,
                showWeather = !showWeather, showNews = !showNews, showServices = !showServices,
                openSearchInNewTab = !openSearchInNewTab, suggestionsEnabled = !suggestionsEnabled,
                suggestionsHistory = !suggestionsHistory, suggestionsBookmarks = !suggestionsBookmarks, saveHistory = !saveHistory,
            )
        }
        assertEquals(flipped, stored())
        app.settle { vm.settings.value == flipped }
    }

    @Test
    fun aPickedSearchEngineServesTheNextOmniboxSearch() {
        openPage("Search")
        app.click("Search engine")
        app.settle { has("DuckDuckGo") }
        app.click("DuckDuckGo")
        // The picked engine is saved by its id.
        app.settle { vm.settings.value.searchEngineId == "duckduckgo" }
        app.click("Home")
        app.type("cats").submit()
        // The omnibox search is built from the picked engine's query URL with the typed text.
        app.settle { vm.browser.value.currentUrl == "https://duckduckgo.com/?q=cats" }
    }

    @Test
    fun darkThemeDarkensThePalette() {
        // Renders the decor view into a bitmap and samples the pixel at mid-width, 4 pixels from
        // the top.
        fun topPixel(): Int {
            val root = app.activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            return bitmap.getPixel(root.width / 2, 4)
        }
        openPage("Theme")
        app.click("Dark")
        app.settle { vm.settings.value.themeMode == AppThemeMode.DARK }
        assertEquals(AppThemeMode.DARK, stored().themeMode)
        val pixel = topPixel()
        // Every channel below 40 counts as dark, and the failure message shows the colour in hex.
        assertTrue("background ${Integer.toHexString(pixel)}", Color.red(pixel) < 40 && Color.green(pixel) < 40 && Color.blue(pixel) < 40)
    }

    @Test
    fun aNewLanguageRecreatesTheActivityInIt() {
        val before = app.activity
        openPage("Language")
        app.click("Русский")
        // The old activity being destroyed or changing configurations shows that it was recreated.
        app.settle { before.isDestroyed || before.isChangingConfigurations }
        // The language is stored both where LocaleHelper reads it and in UserSettings.
        assertEquals("ru", LocaleHelper.readStoredLang(RuntimeEnvironment.getApplication()))
        assertEquals("ru", stored().langCode)
        app.settle { has("Настройки") && !has("Settings") }
        // "Язык" is the Russian label of the Language page; picking English must recreate the
        // activity back in English.
        app.click("Язык").click("English")
        app.settle { has("Settings") && !has("Настройки") }
    }

    @Test
    fun clearingOnlyHistoryKeepsBookmarks() {
        // Seeds one history entry and one bookmark directly through the repositories.
        runBlocking {
            vm.historyRepository.addVisit("https://a.example.org/", "A")
            vm.bookmarkRepository.toggleBookmark("https://b.example.org/", "B")
        }
        openPage("Privacy")
        app.click("Clear browsing data")
        app.settle { has("Clear selected") }
        app.click("Clear selected")
        app.settle { has("Clear data") }
        app.click("Clear data")
        app.settle { runBlocking { vm.historyRepository.history.first() }.isEmpty() }
        assertEquals(listOf("https://b.example.org/"), runBlocking { vm.bookmarkRepository.bookmarks.first() }.map { it.url })
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun aTabletShowsThePageListAndThePageTogether() {
        app.click("Settings")
        app.settle { has("General") && has("Language") }
        assertTrue(listOf("Home page", "Search", "Browser", "Privacy", "About").all(::has))
        app.click("Browser")
        // "General" from the list stays visible next to the Browser page's "JavaScript", so both
        // panes are shown at once.
        app.settle { has("JavaScript") && has("General") }
    }
}
