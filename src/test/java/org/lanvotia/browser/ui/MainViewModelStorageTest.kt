/*
 * Tests MainViewModel as the app builds it, with the Hilt graph, Room on Robolectric's SQLite and
 * DataStore, in PAUSED looper mode so that main-thread work runs only when the test idles the
 * looper. Before each test an activity is built, the history, bookmark and download lists are
 * collected in a MainScope that is cancelled afterwards, and awaitUntil polls until the first tab
 * has a URL. Tests call view-model methods and then poll its state flows with awaitUntil, while
 * repository calls go through io, which blocks on the suspend call. A second database handle and
 * fresh SettingsRepository instances are used to check what reached storage.
 */
package org.lanvotia.browser.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvotia.browser.MainActivity
import org.lanvotia.browser.data.local.CachedNewsEntity
import org.lanvotia.browser.data.local.DownloadEntity
import org.lanvotia.browser.data.local.SettingsRepository
import org.lanvotia.browser.di.AppModule
import org.lanvotia.browser.domain.AppLang
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.stubs.ContentStub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The view model as the app builds it (Hilt graph, Room on Robolectric's SQLite, DataStore). */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainViewModelStorageTest {
    private lateinit var vm: MainViewModel
    /**
     * Holds the list collectors started in startApp; stop cancels it so they don't outlive the
     * test.
     */
    private val screens = MainScope()

    @Before
    fun startApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[MainViewModel::class.java]
        // The library pages keep these lists collected while they show.
        listOf(vm.history, vm.bookmarks, vm.downloads).forEach { list -> screens.launch { list.collect {} } }
        // The first tab is selected once currentUrl is set.
        awaitUntil { vm.browser.value.currentUrl.isNotEmpty() }
    }

    @After
    fun stop() = screens.cancel()

    /** Runs the main looper until [done] holds; Room and DataStore answer from their own threads. */
    private fun awaitUntil(done: () -> Boolean) {
        // Idling alone can't wait for replies posted from other threads, so each round idles the
        // main looper and then sleeps 10 ms; after 10 seconds check throws an
        // IllegalStateException with "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Blocks the test thread until the suspend block returns, so repository results can be
     * asserted directly.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking { block() }

    @Test
    fun defaultTabThenNewTabsAreSelectedAndClosed() {
        awaitUntil { vm.browser.value.tabs.size == 1 }
        val first = vm.browser.value.activeTabId
        // A new tab opens and becomes active at once, so the active id has to change from the
        // first one.
        vm.navigateToUrl("https://example.org/", openInNewTab = true)
        awaitUntil { vm.browser.value.tabs.size == 2 && vm.browser.value.activeTabId != first }
        val second = vm.browser.value.activeTabId!!
        assertTrue(vm.browser.value.isBrowsing)
        assertEquals("https://example.org/", vm.browser.value.tabs.first { it.id == second }.url)
        vm.selectTab(first!!)
        awaitUntil { vm.browser.value.activeTabId == first }
        // Closing the active tab makes the remaining one active.
        vm.closeTab(first)
        awaitUntil { vm.browser.value.tabs.map { it.id } == listOf(second) && vm.browser.value.activeTabId == second }
        // Closing the last tab leaves a fresh default one.
        vm.closeTab(second)
        awaitUntil { vm.browser.value.tabs.size == 1 && vm.browser.value.tabs[0].id != second }
    }

    @Test
    fun bookmarkToggleAndSearch() {
        vm.navigateToUrl("https://example.org/a")
        // Stands in for the WebView's callback; the bookmark takes its title from the title
        // reported here.
        vm.onPageUpdated("https://example.org/a", "Example A", canBack = false, canForward = false)
        awaitUntil { vm.browser.value.currentTitle == "Example A" }
        vm.toggleBookmark()
        awaitUntil { vm.browser.value.isBookmarked && vm.bookmarks.value.isNotEmpty() }
        // Bookmark search matches a substring of the URL and returns the stored title.
        assertEquals("Example A", io { vm.bookmarkRepository.search("example") }.single().title)
        vm.toggleBookmark()
        awaitUntil { !vm.browser.value.isBookmarked && vm.bookmarks.value.isEmpty() }
    }

    @Test
    fun historyRecordsVisitsSkipsBlankAndClears() {
        // An empty title is stored as the URL, and about:blank is not recorded, whether it comes
        // through onPageUpdated or a direct addVisit.
        vm.onPageUpdated("https://news.example.org/1", "", canBack = false, canForward = false)
        vm.onPageUpdated("about:blank", "New Tab", canBack = false, canForward = false)
        awaitUntil { vm.history.value.isNotEmpty() }
        io { vm.historyRepository.addVisit("about:blank", "x") }
        // An empty query returns every stored visit.
        val all = io { vm.historyRepository.search("") }
        assertEquals(listOf("https://news.example.org/1"), all.map { it.url })
        assertEquals("https://news.example.org/1", all[0].title)
        assertTrue(io { vm.historyRepository.search("zzz") }.isEmpty())
        vm.clearHistory()
        awaitUntil { vm.history.value.isEmpty() }
    }

    @Test
    fun downloadsAreAddedAndDeleted() {
        val id = io {
            // The path points at no file, so deleteDownload has to remove the record even when
            // nothing is on disk.
            vm.downloadRepository.add(DownloadEntity(fileName = "a.pdf", url = "https://x.org/a.pdf", mimeType = null, filePath = "/nope/a.pdf", fileSize = 3))
        }
        awaitUntil { vm.downloads.value.map { it.id } == listOf(id) }
        vm.deleteDownload(id)
        awaitUntil { vm.downloads.value.isEmpty() }
    }

    @Test
    fun clearingDownloadsDeletesAFileSavedJustBefore() {
        val file = java.io.File(RuntimeEnvironment.getApplication().filesDir, "a.pdf").apply { writeText("%PDF") }
        // No frame runs between the save and the clear, so vm.downloads hasn't seen the new record.
        io { vm.downloadRepository.add(DownloadEntity(fileName = "a.pdf", url = "https://x.org/a.pdf", mimeType = null, filePath = file.path, fileSize = 4)) }
        // The clear has to read stored records rather than the collected list to find this one,
        // and it deletes the file as well as the record.
        vm.clearBrowsingData(MainViewModel.ClearDataOptions(downloads = true))
        awaitUntil { io { vm.downloadRepository.downloads.first() }.isEmpty() }
        assertFalse(file.exists())
    }

    @Test
    fun clearingOnlyHistoryKeepsBookmarks() {
        io {
            vm.historyRepository.addVisit("https://a.org/", "A")
            vm.bookmarkRepository.toggleBookmark("https://b.org/", "B")
        }
        awaitUntil { vm.history.value.isNotEmpty() && vm.bookmarks.value.isNotEmpty() }
        vm.clearBrowsingData(MainViewModel.ClearDataOptions(history = true))
        awaitUntil { vm.history.value.isEmpty() }
        // The bookmark search for a substring still finds the untouched bookmark.
        assertEquals(listOf("https://b.org/"), io { vm.bookmarkRepository.search("b.org") }.map { it.url })
    }

    @Test
    fun newsFallsBackToTheCachedFirstPageOffline() {
        // A second handle on the app's database file, made by the app's own provider.
        val db = AppModule.provideDatabase(RuntimeEnvironment.getApplication())
        io {
            // Upserts one cached first page under the "tm" key as a JSON list, the form the
            // repository falls back to.
            db.cachedNewsDao().upsert(
                CachedNewsEntity(
                    "tm",
                    """[{"id":"1","title":"Cached","link":"https://n.tm/1","source":"S","publishedAt":"today","image":"/img/1.png"}]""",
                ),
            )
        }
        // With the content API out of reach, the first page comes from the "tm" entry.
        ContentStub.stop()
        // A TK request reads the "tm" entry; the total equals the cached item count, and the
        // relative image path keeps its tail in imageUrl.
        val (items, total) = io { vm.contentRepository.loadNews(AppLang.TK, offset = 0, limit = 12) }
        assertEquals(listOf("Cached"), items.map { it.title })
        assertEquals(1, total)
        assertTrue(items[0].imageUrl!!.endsWith("/img/1.png"))
        // Past the cached first page there is nothing, so offset 12 gives an empty list and a
        // total of 0.
        assertEquals(emptyList<Any>() to 0, io { vm.contentRepository.loadNews(AppLang.TK, offset = 12, limit = 12) })
    }

    @Test
    fun settingsSurviveANewRepositoryInstance() {
        val context = RuntimeEnvironment.getApplication()
        // Written through one repository and read through a new one, so the values come from
        // DataStore, not memory.
        io { SettingsRepository(context).update { it.copy(searchEngineId = SearchEngine.YANDEX.id, langCode = "tm", maxTabs = 7) } }
        val reread = io { SettingsRepository(context).settings.first() }
        assertEquals(SearchEngine.YANDEX.id, reread.searchEngineId)
        // The stored "tm" reads back as "tk", while maxTabs keeps its value and proxyEnabled keeps
        // its false default.
        assertEquals("tk", reread.langCode)
        assertEquals(7, reread.maxTabs)
        assertFalse(reread.proxyEnabled)
    }
}
