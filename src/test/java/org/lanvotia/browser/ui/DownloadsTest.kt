/*
 * Covers downloads end to end under Robolectric: ContentStub serves real files over local HTTP,
 * the WebView's DownloadListener and the page's media bridge are called directly, and the results
 * are read from the download repository and from the Library's Downloads page. Kotlin runs the
 * init block before the app field initializer that follows it, so the stub is up when the driver
 * waits for home services and the first tab; it is stopped after each test. The saved files are
 * read back to show that the stub's bytes were written, not just the records.
 */
package org.lanvotia.browser.ui

import android.content.Intent
import android.webkit.WebView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvotia.browser.AppDriver
import org.lanvotia.browser.webview.WebMediaBridge
import org.lanvotia.stubs.ContentStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Downloads from pages and the media sheet, saved from the content stub, and the downloads page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DownloadsTest {
    init {
        ContentStub.start()
    }

    /**
     * Settles until the services have loaded and the first tab has a URL.
     */
    private val app: AppDriver = AppDriver().apply { settle { viewModel.home.value.services.isNotEmpty() && viewModel.browser.value.currentUrl.isNotEmpty() } }
    private val vm get() = app.viewModel
    private fun has(text: String) = text in app.texts()
    /**
     * The saved name comes from the as query parameter, decoded, not from the last path segment.
     */
    private val report = "http://127.0.0.1:8765/files/report.pdf?as=Quarterly%20report.pdf"

    @After
    fun stopStub() = ContentStub.stop()

    private fun webView(): WebView {
        app.settle { app.find<WebView>() != null }
        return app.find<WebView>()!!
    }

    private fun pageDownload(url: String) {
        // Calls the listener as a page download would, passing a user agent, content disposition,
        // MIME type and length.
        shadowOf(webView()).downloadListener.onDownloadStart(url, "UA", "attachment", "application/pdf", 24)
    }

    /**
     * Sorted so that comparisons don't depend on the order the records were stored in.
     */
    private fun savedNames() = runBlocking { vm.downloadRepository.downloads.first() }.map { it.fileName }.sorted()

    @Test
    fun aPageDownloadIsSavedUnderItsNameAndNeverOverwritten() {
        app.type("example.org").submit()
        pageDownload(report)
        app.settle { savedNames() == listOf("Quarterly report.pdf") }
        pageDownload(report)
        // A second download with the same name gets _1 before the extension instead of replacing
        // the first, and both files hold the stub's PDF bytes.
        app.settle { savedNames() == listOf("Quarterly report.pdf", "Quarterly report_1.pdf") }
        val saved = runBlocking { vm.downloadRepository.downloads.first() }
        assertTrue(saved.all { java.io.File(it.filePath).readText().startsWith("%PDF") })
        vm.goHome()
        app.settle().click("Library").click("Downloads")
        app.settle { has("Quarterly report.pdf") && has("Quarterly report_1.pdf") }
    }

    @Test
    fun theDownloadsPageOpensAFileThroughTheFileProviderAndDeletesIt() {
        app.type("example.org").submit()
        pageDownload(report)
        app.settle { savedNames().size == 1 }
        vm.goHome()
        app.settle().click("Library").click("Downloads").click("Quarterly report.pdf")
        // Tapping the file starts a chooser whose wrapped ACTION_VIEW intent carries a content URI
        // from the app's FileProvider authority and the stored MIME type.
        val chooser = shadowOf(app.activity).nextStartedActivity
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content", view.data!!.scheme)
        assertEquals("app.lanvotia.fileprovider", view.data!!.authority)
        assertEquals("application/pdf", view.type)
        app.click("Delete")
        // Delete removes both the stored record and the row on the page.
        app.settle { savedNames().isEmpty() && !has("Quarterly report.pdf") }
    }

    @Test
    fun theMediaSheetIsOfferedExceptOnPagesThatBlockImages() {
        val image = "http://127.0.0.1:8765/images/news-1.png"
        app.type("example.org").submit()
        (shadowOf(webView()).getJavascriptInterface("LanvotiaMedia") as WebMediaBridge).onLongPress(image)
        app.settle { has("Download media") }
        app.click("Download")
        app.settle { savedNames() == listOf("news-1.png") }
        vm.goHome()
        app.settle()
        // Opening the Bank service sets blockImageDownload, after which the same long press offers
        // no media sheet.
        app.click("Bank")
        app.settle { vm.browser.value.blockImageDownload }
        (shadowOf(webView()).getJavascriptInterface("LanvotiaMedia") as WebMediaBridge).onLongPress(image)
        app.settle()
        assertFalse(has("Download media"))
    }
}
