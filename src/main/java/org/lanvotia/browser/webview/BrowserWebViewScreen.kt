/*
 * Hosts a WebView inside a SwipeRefreshLayout under a Compose toolbar with back, home, an editable
 * address field, a security icon and a menu, plus an optional find bar, a progress bar and three
 * sheets. The caller owns the URL and progress, while the screen loads pages, reports progress and
 * page changes back, and routes media and file downloads through the caller's callbacks. The
 * WebView is created once per context, and its clients are installed once, so they read the
 * caller's latest lambdas and flags through rememberUpdatedState holders. currentUrlState is
 * shared by the screen and BrowserWebViewClient, and webViewAlive is cleared at teardown so
 * effects and late callbacks stop touching the destroyed WebView.
 */
package org.lanvotia.browser.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.AppLang
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UrlResolver
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

// Blocks copy, cut, context menu and text selection outside of input fields.
internal const val BLOCK_COPY_JS = "\n(function() {\n  if (window.__lanvotiaCopyBlocked) return;\n  window.__lanvotiaCopyBlocked = true;\n  function prevent(e) { e.preventDefault(); e.stopPropagation(); }\n  ['copy','cut','contextmenu','selectstart'].forEach(function(name) {\n    document.addEventListener(name, prevent, true);\n  });\n  var style = document.createElement('style');\n  style.textContent = '*:not(input):not(textarea){-webkit-user-select:none !important;user-select:none !important;-webkit-touch-callout:none !important;}';\n  document.documentElement.appendChild(style);\n})();\n"

/**
 * Height of the toolbar row that holds the navigation buttons and address field.
 */
private val ToolbarHeight = 56.dp
/**
 * Thickness of the loading bar shown under the toolbar.
 */
private val ProgressHeight = 2.dp

/**
 * Draws the browser toolbar and page and reacts to changes of url, the settings flags and the
 * proxy settings. Progress arrives from the caller, and the screen only pushes new values out
 * through onProgress.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BrowserWebViewScreen(
    url: String,
    displayUrl: String? = null,
    blockCopy: Boolean = false,
    blockImageDownloads: Boolean = false,
    javaScriptEnabled: Boolean,
    desktopMode: Boolean,
    darkMode: Boolean,
    progress: Int,
    isBookmarked: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onHome: () -> Unit,
    onNavigate: (String) -> Unit,
    onPageUpdated: (String, String, Boolean, Boolean) -> Unit,
    onProgress: (Int) -> Unit,
    onToggleBookmark: () -> Unit,
    onShare: () -> Unit,
    onFindInPage: () -> Unit,
    onDesktopSite: () -> Unit,
    onSearchEngineSettings: () -> Unit,
    onSaveTabPreview: (Bitmap) -> Unit,
    settings: UserSettings,
    onShouldUseProxy: (String?, String?) -> Boolean,
    onLoadProxiedResource: (String, Map<String, String>) -> WebResourceResponse?,
    onDownloadMedia: (String, String, String?) -> Unit,
    canDownloadMedia: (String, String?) -> Boolean,
) {
    val context = LocalContext.current
    var showMenu by remember { mutableStateOf(false) }
    var showSecurity by remember { mutableStateOf(false) }
    var findBarVisible by remember { mutableStateOf(false) }
    var findQuery by remember { mutableStateOf("") }
    var showDownloadSheet by remember { mutableStateOf(false) }
    var pendingDownloadUrl by remember { mutableStateOf<String?>(null) }
    var pendingDownloadMime by remember { mutableStateOf<String?>(null) }
    // Rebuilt when the caller passes a new url. It is kept as a State object, not just a delegated
    // var, so BrowserWebViewClient can write page changes into it.
    val currentUrlState = remember(url) { mutableStateOf(url) }
    var currentUrl by currentUrlState
    var addressText by remember(url) { mutableStateOf(stripScheme(url)) }
    var addressFocused by remember { mutableStateOf(false) }
    val isLoading = progress in 1..99
    // Based on the real current URL, even when an alias address is displayed.
    val isHttps = currentUrl.startsWith("https://")

    val activity = context as? Activity
    // Null when the context is not an Activity, and every fullscreen use below checks for that.
    val fullscreenHandler = remember(activity) { activity?.let { WebFullscreenHandler(it) } }

    // Pending callback of a page's file input
    val filePathCallbackState = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    var filePathCallback by filePathCallbackState
    // The pending callback is cleared before it is answered, so a file chooser result is delivered
    // to the page at most once.
    val fileChooserLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val callback = filePathCallback
        filePathCallback = null
        callback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
    }

    // The clients and listeners are built once for the WebView, so they would otherwise keep the
    // lambdas from the first composition. These holders let them read the newest callbacks and
    // flags.
    val onProgressLatest = rememberUpdatedState(onProgress)
    val onPageUpdatedLatest = rememberUpdatedState(onPageUpdated)
    val currentOnSaveTabPreview by rememberUpdatedState(onSaveTabPreview)
    val darkModeLatest = rememberUpdatedState(darkMode)
    val blockPopupsLatest = rememberUpdatedState(settings.blockPopups)
    val onShouldUseProxyLatest = rememberUpdatedState(onShouldUseProxy)
    val onLoadProxiedResourceLatest = rememberUpdatedState(onLoadProxiedResource)
    val currentOnDownloadMedia by rememberUpdatedState(onDownloadMedia)
    val currentCanDownloadMedia by rememberUpdatedState(canDownloadMedia)
    val blockCopyLatest = rememberUpdatedState(blockCopy)
    val currentBlockCopy by blockCopyLatest
    val currentBlockImageDownloads by rememberUpdatedState(blockImageDownloads)

    // Readable off the main thread, e.g. from request interception
    val pageUrlRef = remember(url) { AtomicReference(url) }
    // Set to false by the teardown in WebViewDisposable. Effects and the preview runnable check it
    // before using the WebView.
    val webViewAlive = remember { AtomicBoolean(true) }
    val palette = lanvotiaPalette()

    val webView = remember(context) {
        WebView(context).also {
            WebViewHelper.configure(it, javaScriptEnabled, desktopMode, darkMode)
        }
    }
    // The WebView fills the refresh layout, which is the only view given to AndroidView below.
    val swipeRefresh = remember {
        SwipeRefreshLayout(context).apply {
            addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Pull-to-refresh reloads the page and hides the spinner after a fixed 600 ms, whether
            // or not the load has finished.
            setOnRefreshListener {
                webView.reload()
                postDelayed({ isRefreshing = false }, 600L)
            }
        }
    }

    val aliasAddress = displayUrl?.takeIf { it.isNotBlank() }?.let { stripScheme(it) }
    val shownAddress = aliasAddress ?: stripScheme(currentUrl)
    val securityUrl = aliasAddress?.let { "https://$it" } ?: currentUrl

    // Turns the field text into a navigation. Blank text is ignored. Text that starts with a
    // scheme is loaded as typed. Other text is normalized when it looks like a URL and otherwise
    // becomes a search URL for the chosen engine.
    fun submitAddress() {
        var target = addressText.trim()
        if (target.isEmpty()) return
        // Submitting the alias unchanged, for example "Example.org/" against alias "example.org",
        // reloads the real currentUrl without calling onNavigate.
        if (aliasAddress != null && stripScheme(target).equals(aliasAddress, ignoreCase = true)) {
            addressFocused = false
            webView.loadUrl(currentUrl)
            return
        }
        if (!target.startsWith("http://") && !target.startsWith("https://")) {
            target = if (UrlResolver.looksLikeUrl(target)) {
                UrlResolver.normalizeUrl(target)
            } else {
                // Words that are no address search with the chosen engine, as the omnibox does.
                UrlResolver.resolveNavigation(target, SearchEngine.fromId(settings.searchEngineId), AppLang.fromCode(settings.langCode).effective(), darkMode)
            }
        }
        // currentUrl is set before loading so the toolbar and security icon follow the new target
        // right away.
        addressFocused = false
        currentUrl = target
        onNavigate(target)
        webView.loadUrl(target)
    }

    // Shared by the long-press handler and the media bridge. When image downloads are blocked,
    // images are dropped silently. Unsupported media shows a toast. Otherwise the URL and type are
    // stored and the confirmation sheet opens.
    fun offerMediaDownload(mediaUrl: String, mimeType: String? = null) {
        if (currentBlockImageDownloads && isImageResource(mediaUrl, mimeType)) return
        if (!currentCanDownloadMedia(mediaUrl, mimeType)) {
            Toast.makeText(context, context.getString(R.string.download_unsupported), Toast.LENGTH_SHORT).show()
            return
        }
        pendingDownloadUrl = mediaUrl
        pendingDownloadMime = mimeType
        showDownloadSheet = true
    }

    // Keeps the field in step with the page and alias, but never overwrites text the user is
    // currently editing.
    LaunchedEffect(currentUrl, displayUrl) {
        if (!addressFocused) {
            addressText = shownAddress
        }
    }
    // Reruns the search on every keystroke. A blank query starts no new search.
    LaunchedEffect(findQuery, findBarVisible) {
        if (findBarVisible && findQuery.isNotBlank()) {
            webView.findAllAsync(findQuery)
        }
    }
    // The script is injected again on each URL change. Its window flag makes a repeat on the same
    // page do nothing.
    LaunchedEffect(blockCopy, currentUrl) {
        if (blockCopy && webViewAlive.get()) {
            webView.evaluateJavascript(BLOCK_COPY_JS, null)
        }
    }
    // Also runs on the first composition. It reapplies configuration and color scheme and reloads,
    // so the current page reflects the new flags.
    DisposableEffect(javaScriptEnabled, desktopMode, darkMode) {
        WebViewHelper.configure(webView, javaScriptEnabled, desktopMode, darkMode)
        WebViewHelper.applyPreferredColorScheme(webView, darkMode)
        if (webViewAlive.get()) {
            webView.reload()
        }
        onDispose { }
    }
    // Mirrors the URL into the atomic read by request interception.
    LaunchedEffect(currentUrl) {
        pageUrlRef.set(currentUrl)
    }
    LaunchedEffect(
        settings.proxyEnabled,
        settings.proxySelectionMode,
        settings.proxyProfilesJson,
        settings.proxyActiveProfileId,
        settings.proxyScope,
        settings.proxySiteRulesJson,
    ) {
        // The reload starts only after applyAndAwait returns, so the reloaded page's requests see
        // the new proxy settings.
        WebViewProxyApplier.applyAndAwait(settings)
        if (webViewAlive.get()) {
            webView.reload()
        }
    }

    // Created once and handed to the client and the teardown. It skips work on a destroyed WebView
    // and sends a preview only when the capture produced a bitmap.
    val captureTabPreview = remember {
        Runnable {
            if (!webViewAlive.get()) return@Runnable
            val bitmap = tabPreviewStoreCapture(webView)
            if (bitmap != null) {
                currentOnSaveTabPreview(bitmap)
            }
        }
    }

    // Installs the bridges, listeners and both clients once for this WebView. The disposable it
    // returns is what runs the teardown.
    DisposableEffect(webView) {
        // The page reaches these objects under the global names LanvotiaScroll and LanvotiaMedia.
        // The scroll callback does nothing here.
        webView.addJavascriptInterface(WebScrollBridge { }, "LanvotiaScroll")
        // Bridge calls are posted to the WebView's thread before the download offer touches
        // Compose state.
        webView.addJavascriptInterface(
            WebMediaBridge { mediaUrl ->
                webView.post { offerMediaDownload(mediaUrl) }
            },
            "LanvotiaMedia",
        )
        // Page-triggered downloads skip the sheet. A blocked image is ignored, an unsupported type
        // is dropped without a toast, and anything else is downloaded at once with the current
        // page URL.
        webView.setDownloadListener { downloadUrl, _, _, mimeType, _ ->
            if (currentBlockImageDownloads && isImageResource(downloadUrl!!, mimeType)) {
                return@setDownloadListener
            }
            if (currentCanDownloadMedia(downloadUrl!!, mimeType)) {
                currentOnDownloadMedia(downloadUrl, currentUrl, mimeType)
            }
        }
        webView.setOnLongClickListener {
            if (currentBlockCopy) return@setOnLongClickListener true
            val hitTestResult = webView.hitTestResult
            val type = hitTestResult.type
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val extra = hitTestResult.extra
                if (!extra.isNullOrBlank()) {
                    offerMediaDownload(extra, "image/*")
                    return@setOnLongClickListener true
                }
            }
            false
        }
        // The client receives the initial url as a plain value and the rest as holders, so it can
        // update currentUrlState and see flags changed after install.
        webView.webViewClient = BrowserWebViewClient(
            pageUrlRef,
            onShouldUseProxyLatest,
            onLoadProxiedResourceLatest,
            url,
            onProgressLatest,
            currentUrlState,
            webViewAlive,
            captureTabPreview,
            onPageUpdatedLatest,
            blockCopyLatest,
            darkModeLatest,
        )
        // javaScriptEnabled and desktopMode are passed as the values from install time, while dark
        // mode and popup blocking are read through holders.
        webView.webChromeClient = LanvotiaWebChromeClient(
            BrowserWebChromeDelegate(
                onProgressLatest,
                fullscreenHandler,
                fileChooserLauncher,
                filePathCallbackState,
                context,
                javaScriptEnabled,
                desktopMode,
                darkModeLatest,
                blockPopupsLatest,
                webViewAlive,
                webView,
            ),
        )
        // Teardown marks the WebView dead first so late client callbacks return early, then
        // leaves fullscreen, answers any open file chooser and destroys the WebView.
        WebViewDisposable(webViewAlive, fullscreenHandler, webView, captureTabPreview, this, filePathCallbackState)
    }

    // Loads a url from the caller only when it differs from what the WebView already shows, so
    // recomposition with the same url does not reload. Reading webView.url is wrapped so a failure
    // counts as no page loaded.
    DisposableEffect(url) {
        if (url.isNotBlank() && webViewAlive.get()) {
            val loadedUrl = runCatching { webView.url }.getOrNull()
            if (url != loadedUrl) {
                onProgress(8)
                currentUrl = url
                webView.loadUrl(url)
            }
        }
        onDispose { }
    }

    // System back closes the innermost layer first: download sheet, fullscreen video, security
    // sheet, find bar, then page history, and only then leaves the screen.
    BackHandler {
        if (showDownloadSheet) {
            showDownloadSheet = false
            pendingDownloadUrl = null
        } else if (fullscreenHandler != null && fullscreenHandler.isFullscreen) {
            fullscreenHandler.onHideCustomView()
        } else if (showSecurity) {
            showSecurity = false
        } else if (findBarVisible) {
            findBarVisible = false
        } else if (webView.canGoBack()) {
            webView.goBack()
        } else {
            onBack()
        }
    }

    // The sheets are declared outside the layout, and each one's visibility comes from its flag.
    BrowserSecuritySheet(showSecurity, securityUrl, isHttps, { showSecurity = false })
    // The find entry opens the local find bar and also notifies the caller.
    BrowserMenuSheet(
        showMenu,
        isBookmarked,
        desktopMode,
        { showMenu = false },
        { webView.reload() },
        onToggleBookmark,
        onShare,
        {
            findBarVisible = true
            onFindInPage()
        },
        onDesktopSite,
        onSearchEngineSettings,
        onClose,
    )
    // Dismissing clears the pending offer. Confirming downloads with the current page URL and the
    // stored type, then clears it.
    MediaDownloadSheet(
        showDownloadSheet,
        pendingDownloadUrl,
        {
            showDownloadSheet = false
            pendingDownloadUrl = null
            pendingDownloadMime = null
        },
        {
            val mediaUrl = pendingDownloadUrl
            if (mediaUrl != null) {
                currentOnDownloadMedia(mediaUrl, currentUrl, pendingDownloadMime)
                showDownloadSheet = false
                pendingDownloadUrl = null
                pendingDownloadMime = null
            }
        },
    )

    // Pads for the status bar so the toolbar is drawn below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(WindowInsets.statusBars.asPaddingValues())
            .background(palette.backgroundTop),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ToolbarHeight)
                    .padding(horizontal = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unlike system back, this button does not close open sheets or the find bar. It
                // only walks page history or leaves.
                IconButton(
                    onClick = {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            onBack()
                        }
                    },
                    modifier = Modifier.size(42.dp),
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back), tint = palette.foreground)
                }
                IconButton(onClick = onHome, modifier = Modifier.size(42.dp)) {
                    Icon(Icons.Filled.Home, contentDescription = stringResource(R.string.go_home))
                }
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(palette.cardSurface)
                        .border(1.dp, palette.glassBorder, RoundedCornerShape(12.dp))
                        .padding(start = 4.dp, end = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = { showSecurity = true }, modifier = Modifier.size(32.dp)) {
                        Icon(
                            if (isHttps) Icons.Filled.Lock else Icons.Filled.Info,
                            contentDescription = stringResource(R.string.security_details),
                            tint = palette.secondaryText,
                        )
                    }
                    // Unfocused, the field shows the display address. When it gains focus, it is
                    // reloaded with that address so editing starts from what was visible.
                    BasicTextField(
                        value = if (addressFocused) addressText else shownAddress,
                        onValueChange = { addressText = it },
                        modifier = Modifier
                            .weight(1f)
                            .onFocusChanged {
                                addressFocused = it.isFocused
                                if (it.isFocused) {
                                    addressText = shownAddress
                                }
                            },
                        textStyle = MaterialTheme.typography.bodyMedium.copy(color = palette.foreground),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                        keyboardActions = KeyboardActions(onGo = { submitAddress() }),
                        singleLine = true,
                        maxLines = 1,
                        cursorBrush = SolidColor(LanvotiaAccent),
                    )
                    // The clear button appears only while editing non-empty text.
                    if (addressFocused && addressText.isNotEmpty()) {
                        IconButton(onClick = { addressText = "" }, modifier = Modifier.size(28.dp)) {
                            Icon(
                                Icons.Filled.Close,
                                stringResource(R.string.clear),
                                Modifier.size(16.dp),
                                tint = palette.secondaryText,
                            )
                        }
                    }
                }
                IconButton(onClick = { showMenu = true }, modifier = Modifier.size(42.dp)) {
                    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.menu), tint = palette.foreground)
                }
            }
            if (findBarVisible) {
                GlassSurface(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    14.dp,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        BasicTextField(
                            value = findQuery,
                            onValueChange = { findQuery = it },
                            modifier = Modifier.weight(1f),
                            textStyle = MaterialTheme.typography.bodyMedium.copy(color = palette.foreground),
                            singleLine = true,
                            cursorBrush = SolidColor(LanvotiaAccent),
                        )
                        // findNext(false) steps to the previous match and findNext(true) to the
                        // next one.
                        IconButton(onClick = { webView.findNext(false) }) {
                            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = stringResource(R.string.find_previous), tint = palette.foreground)
                        }
                        IconButton(onClick = { webView.findNext(true) }) {
                            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = stringResource(R.string.find_next), tint = palette.foreground)
                        }
                        // Closing the bar also removes the match highlights from the page.
                        IconButton(onClick = {
                            findBarVisible = false
                            webView.clearMatches()
                        }) {
                            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.clear), tint = palette.secondaryText)
                        }
                    }
                }
            }
            if (isLoading) {
                // Low values are raised so a sliver always shows. For example, progress 1 draws at
                // 0.05.
                LinearProgressIndicator(
                    progress = { progress.coerceIn(5, 100) / 100f },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ProgressHeight),
                    color = LanvotiaAccent,
                    trackColor = palette.secondaryText.copy(alpha = 0.12f),
                )
            }
        }
        // The factory returns the remembered refresh layout, so the same WebView is reused across
        // recompositions.
        AndroidView(
            factory = { swipeRefresh },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
    }
}

private fun isImageResource(url: String, mimeType: String?): Boolean {
    if ((mimeType?.lowercase(Locale.ROOT) ?: "").startsWith("image/")) return true
    val path = url.substringBefore('?').lowercase(Locale.ROOT)
    return path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") ||
        path.endsWith(".webp") || path.endsWith(".gif") || path.endsWith(".bmp") ||
        path.endsWith(".svg")
}

private fun stripScheme(url: String): String =
    url.removePrefix("https://").removePrefix("http://").trimEnd('/')

// Draws the page into a bitmap at most 400 px wide.
private fun tabPreviewStoreCapture(webView: WebView): Bitmap? {
    // Before layout the size is zero and no preview can be drawn.
    if (webView.width <= 0 || webView.height <= 0) return null
    return try {
        // Only shrinks, never enlarges. A width of 1080 gives about 0.37, so a 1080x2000 view
        // becomes 400x740. Narrower views keep scale 1.
        val scale = (400f / webView.width).coerceAtMost(1f)
        val width = (webView.width * scale).toInt().coerceAtLeast(1)
        val height = (webView.height * scale).toInt().coerceAtLeast(1)
        // RGB_565 uses 2 bytes per pixel with no alpha, so 400x740 takes 592,000 bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)
        webView.draw(canvas)
        bitmap
    } catch (e: Exception) {
        null
    }
}
