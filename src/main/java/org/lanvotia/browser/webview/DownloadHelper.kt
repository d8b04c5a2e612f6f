/*
 * Fetches a media or PDF URL over HTTP and saves it under the app's external files directory,
 * returning a record of the saved file. download first repeats the isDownloadable check, then
 * picks a proxied or direct OkHttp client from the user's proxy settings. It sends a GET request,
 * works out the MIME type and a file name, claims an unused file name and streams the body into
 * that file. Failures, including non-2xx responses, are returned as Result.failure instead of
 * being thrown.
 */
package org.lanvotia.browser.webview

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.lanvotia.browser.LanvotiaUserAgent
import org.lanvotia.browser.data.local.DownloadEntity
import org.lanvotia.browser.data.network.ProxiedResourceLoader
import org.lanvotia.browser.data.network.lanvotiaUserAgent
import org.lanvotia.browser.domain.ProxyMatcher
import org.lanvotia.browser.domain.ProxyResolver
import org.lanvotia.browser.domain.ProxyRulesCodec
import org.lanvotia.browser.domain.UserSettings
import java.io.File
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val proxiedLoader: ProxiedResourceLoader,
) {

    /** OkHttpClient for direct (non-proxied) downloads. */
    private val directClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .lanvotiaUserAgent()
            .build()

    /**
     * This directory is not created here; download creates it on first use.
     */
    fun downloadsDir(): File {
        val dirs = context.getExternalFilesDir(null)
        return File(dirs, "downloads")
    }

    /** Only http(s) URLs of image/video/audio MIME types or with a known media/PDF extension. */
    fun isDownloadable(url: String, mimeType: String?): Boolean {
        if (!(url.startsWith("http://") || url.startsWith("https://"))) return false
        // A null MIME type becomes empty, so the decision falls through to the extension check.
        val mime = mimeType?.lowercase().orEmpty()
        if (mime.startsWith("image/") || mime.startsWith("video/") || mime.startsWith("audio/")) return true
        val ext = MimeTypeMap.getFileExtensionFromUrl(url)?.lowercase().orEmpty()
        return ext in downloadableExtensions
    }

    private val downloadableExtensions = setOf(
        "jpg", "jpeg", "png", "gif", "webp", "bmp", "svg",
        "mp4", "webm", "mkv", "mov", "m4v", "3gp",
        "mp3", "m4a", "ogg", "wav",
        "pdf",
    )

    suspend fun download(
        url: String,
        pageUrl: String?,
        mimeHint: String?,
        userAgent: String?,
        settings: UserSettings,
    ): Result<DownloadEntity> = withContext(Dispatchers.IO) {
        // When mimeHint is null, only the URL extension is checked, so an extensionless URL fails
        // as "unsupported" before any request is made.
        if (!isDownloadable(url, mimeHint)) {
            return@withContext Result.failure(IllegalArgumentException("unsupported"))
        }

        // Choose proxied or direct client based on the proxy scope.
        val urlHost = ProxyMatcher.hostFromUrl(url)
        val refererHost = ProxyMatcher.hostFromUrl(pageUrl)
        val rules = ProxyRulesCodec.decode(settings.proxySiteRulesJson)
        val shouldProxy = ProxyMatcher.shouldUseProxy(
            urlHost,
            refererHost,
            settings.proxyEnabled,
            settings.proxyScope,
            rules,
        )
        val profile = if (shouldProxy) ProxyResolver.activeProfile(settings) else null
        // A null profile means a direct download even when shouldProxy is true.
        val client = if (profile != null) proxiedLoader.httpClient(profile) else directClient

        val ua = userAgent ?: LanvotiaUserAgent.default()
        val request = Request.Builder()
            .url(url)
            .get()
            .header("User-Agent", ua)
            .apply { if (pageUrl != null) header("Referer", pageUrl) }
            .build()

        // The error calls below throw IllegalStateException, and runCatching turns it into a
        // failed Result along with any I/O exception from execute or the copy.
        runCatching {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) error("HTTP ${response.code}")
                val body = response.body ?: error("empty body")

                // The MIME type is chosen in this order: the caller's hint, then Content-Type
                // without its parameters ("image/png; charset=x" gives "image/png"), then a guess
                // from the URL extension.
                val mime = mimeHint
                    ?: response.header("Content-Type")?.substringBefore(';')?.trim()
                    ?: guessMime(url)

                val contentDisposition = response.header("Content-Disposition")
                val filename = resolveFileName(url, contentDisposition, mime)

                val dir = downloadsDir().also { if (!it.exists()) it.mkdirs() }
                var target = File(dir, filename)
                var counter = 1
                // Existing files are never overwritten. "photo.jpg" becomes "photo_1.jpg", then
                // "photo_2.jpg". "file" becomes "file_1". "a.tar.gz" becomes "a.tar_1.gz".
                // createNewFile claims a name atomically, so two downloads at once never share one.
                if (!target.createNewFile()) {
                    val base = filename.substringBeforeLast('.', filename)
                    val ext = filename.substringAfterLast('.', "")
                    // The first pass retries the original name, which still fails, so numbering
                    // starts at _1.
                    while (!target.createNewFile()) {
                        val name = if (ext.isBlank()) "${base}_$counter" else "${base}_$counter.$ext"
                        target = File(dir, name)
                        counter++
                    }
                }

                // The file is closed before target.length() is read below, so fileSize is the
                // number of bytes actually written.
                body.byteStream().use { input ->
                    target.outputStream().use { out -> input.copyTo(out) }
                }

                DownloadEntity(
                    fileName = target.name,
                    url = url,
                    mimeType = mime,
                    filePath = target.absolutePath,
                    fileSize = target.length(),
                )
            }
        }
    }

    private fun guessMime(url: String): String {
        val ext = MimeTypeMap.getFileExtensionFromUrl(url)
        // Falls back to application/octet-stream when the URL has no extension or the extension
        // maps to no type.
        return ext?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            ?: "application/octet-stream"
    }

    /**
     * Name sources are tried in this order: the Content-Disposition filename, then URLUtil's
     * guess, then a name built from the URL and MIME type. Every result is sanitized.
     */
    private fun resolveFileName(url: String, contentDisposition: String?, mime: String?): String {
        // 1. Content-Disposition filename
        contentDisposition?.let { cd ->
            val regex = Regex("filename(\\*?)=(?:UTF-8''|\"?)([^\";]+)")
            // The first filename or filename* match wins; only filename* is percent-decoded. For
            // example, filename*=UTF-8''na%C3%AFve.pdf gives "naïve.pdf", while filename="50% off.pdf"
            // stays as it is.
            val found = regex.find(cd)?.groupValues
            // Group 1 captures the "*" of filename*, and group 2 holds the value without its
            // leading quote or UTF-8'' prefix.
            val match = found?.getOrNull(2)?.trim('"')
                ?.let { if (found[1] == "*") URLDecoder.decode(it, StandardCharsets.UTF_8.name()) else it }
            if (!match.isNullOrBlank()) return sanitizeFileName(match)
        }

        // 2. URLUtil.guessFileName fallback
        val guessed = URLUtil.guessFileName(url, contentDisposition, mime)
        // Only the exact name "downloadfile" is treated as no result.
        if (!guessed.isNullOrBlank() && guessed != "downloadfile") return sanitizeFileName(guessed)

        // 3. Extension from the URL, else from the MIME type
        val rawExt = MimeTypeMap.getFileExtensionFromUrl(url)?.ifBlank { null } ?: MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(mime.orEmpty()) ?: ""

        // 4. If URL path has a filename, use its base name
        val urlSegment = url.substringAfterLast('/', url).substringBefore('?').substringBefore('#')
        val baseName = when {
            urlSegment.isNotBlank() && urlSegment.contains('.') -> urlSegment.substringBeforeLast('.', urlSegment)
            else -> "lanvotia_${System.currentTimeMillis()}"
        }
        val ext = rawExt.ifBlank { null }
        val fullName = if (ext != null) "$baseName.$ext" else baseName
        return sanitizeFileName(fullName)
    }

    private fun sanitizeFileName(input: String): String {
        // Each of \ / : * ? " < > | becomes "_", so "a:b?.png" becomes "a_b_.png". The result is
        // then cut to its first 120 characters.
        val invalid = Pattern.compile("[\\\\/:*?\"<>|]")
        return invalid.matcher(input).replaceAll("_").take(120)
    }
}
