/*
 * Drives the app shell through AppDriver: the bottom bar, the tabs page, tab eviction and the
 * library. Tests check the view model's browser state and the shown texts after each click. Some
 * tests seed tabs, bookmarks and history directly through the view model's repositories, then use
 * the UI to open them.
 */
package org.lanvotia.browser.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvotia.browser.AppDriver
import org.lanvotia.browser.domain.BottomNavItem
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app started from MainActivity: the shell, its pages, and the tabs and library jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShellTest {
    // The first tab is selected once currentUrl is set; a tap before that would be undone by it.
    private val app: AppDriver = AppDriver().apply { settle { viewModel.browser.value.currentUrl.isNotEmpty() } }

    private fun has(text: String) = text in app.texts()

    @Test
    fun startsOnHomeAndEachBarItemShowsItsPage() {
        assertTrue(app.texts().containsAll(listOf("Home", "Library", "Settings")))
        assertEquals(BottomNavItem.HOME, app.viewModel.browser.value.bottomNav)
        app.click("Library")
        assertTrue(has("Bookmarks") && has("History") && has("Downloads"))
        app.click("Settings")
        assertEquals(BottomNavItem.SETTINGS, app.viewModel.browser.value.bottomNav)
        // The tabs button is labelled with the tab count, which is 1 at start.
        app.click("1")
        assertTrue(has("Tabs") && has("New Tab"))
        app.click("Home")
        assertEquals(BottomNavItem.HOME, app.viewModel.browser.value.bottomNav)
    }

    @Test
    fun tabsPageOpensAndClosesTabs() {
        val vm = app.viewModel
        // Creates a second tab directly, so the tab counter reads "2" once the settle passes.
        runBlocking { vm.tabRepository.createTab("https://example.org/", maxTabs = 50) }
        app.settle { vm.browser.value.tabs.size == 2 }
        app.click("2")
        app.click("https://example.org/")
        app.settle { vm.browser.value.isBrowsing && vm.browser.value.currentUrl == "https://example.org/" }
        // Returning home through the view model puts the bottom bar back, so the tabs button can
        // be clicked again.
        vm.goHome()
        app.settle()
        app.click("2")
        app.click("Close tab")
        app.settle { vm.browser.value.tabs.size == 1 }
        // The counter falling back to "1" shows the tab was closed.
        assertTrue(has("1"))
    }

    @Test
    fun openingATabPastMaximumTabsClosesTheLeastRecentlyActive() {
        val vm = app.viewModel
        val first = vm.browser.value.activeTabId
        // The limit is set to 10, and each search opens a new tab.
        app.click("Settings").click("Browser").click("Maximum tabs").click("10")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle().click("Search").click("Open searches in a new tab")
        app.settle { vm.settings.value.maxTabs == 10 && vm.settings.value.openSearchInNewTab }
        val urls = (1..10).map { "https://site$it.example.org/" }
        // Ten searches plus the starting tab would make eleven tabs. The least recently active
        // tab, the first one, must be closed to keep ten.
        for (url in urls) {
            app.click("Home").type(url).submit()
            app.settle { vm.browser.value.currentUrl == url }
            // Returns to Home so that the next loop step types into the Home omnibox.
            app.click("Go home")
        }
        app.settle { vm.browser.value.tabs.size == 10 }
        assertEquals(urls.toSet(), vm.browser.value.tabs.map { it.url }.toSet())
        // Only the starting tab's id can be missing, since all ten new URLs are still open.
        assertTrue(vm.browser.value.tabs.none { it.id == first })
    }

    @Test
    fun libraryOpensBookmarksAndHistoryAndBackReturnsToTheHub() {
        val vm = app.viewModel
        runBlocking {
            vm.bookmarkRepository.toggleBookmark("https://saved.example.org/", "Saved page")
            vm.historyRepository.addVisit("https://visited.example.org/", "Visited page")
        }
        app.click("Library").click("Bookmarks")
        app.settle { has("Saved page") }
        app.click("Saved page")
        app.settle { vm.browser.value.currentUrl == "https://saved.example.org/" && vm.browser.value.isBrowsing }
        vm.goHome()
        app.settle()
        app.click("Library").click("History")
        app.settle { has("Visited page") }
        // Back from History returns to the library hub, whose "Downloads" entry shows again.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle { !has("Visited page") && has("Downloads") }
        app.click("History").click("Visited page")
        app.settle { vm.browser.value.currentUrl == "https://visited.example.org/" }
    }
}
