/*
 * Fetches one resource with a GET through the OkHttp client that ProxyChecker supplies for a proxy
 * profile, and wraps the result as a WebResourceResponse. load returns null when the profile has
 * no host or an out-of-range port, when the call fails, when the status is not successful or the
 * body is missing, and when reading throws. The body is read fully into memory. The content type
 * comes from the response header or, failing that, from the URL suffix.
 */
package org.lanvotia.browser.data.network

import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import org.lanvotia.browser.domain.ProxyProfile

@Singleton
class ProxiedResourceLoader @Inject constructor(private val proxyChecker: ProxyChecker) {

    fun load(
        url: String,
        headers: Map<String, String>,
        profile: ProxyProfile
    ): WebResourceResponse? {
        // Ports outside 1 to 65535 are rejected before any client is built.
        if (profile.host.isBlank() || profile.port !in 1..65535) return null

        val client = proxyChecker.clientFor(profile)
        val builder = Request.Builder().url(url).method("GET", null)
        for ((key, value) in headers) {
            // Host is dropped so OkHttp derives it from the URL; each other caller header replaces
            // any earlier value of the same name.
            if (!key.equals("Host", ignoreCase = true)) builder.header(key, value)
        }

        // A network or proxy error ends the load with null before any response exists that would
        // need closing.
        val response = try {
            client.newCall(builder.build()).execute()
        } catch (e: Exception) {
            return null
        }

        return try {
            // use closes the response on every path, including the early null returns from inside
            // the lambda.
            response.use { resp ->
                if (!resp.isSuccessful) return@load null
                val body = resp.body ?: return@load null
                // Parameters are cut off, so "text/html; charset=utf-8" becomes "text/html".
                val mime = resp.header("Content-Type")?.substringBefore(';')?.trim()
                    ?: guessMime(url)
                val data = body.bytes()
                // First value of each header, minus those that no longer match the decoded body.
                val passthrough = resp.headers.toMultimap()
                    .mapValues { (_, values) -> values.firstOrNull() ?: "" }
                    .filterKeys { key ->
                        !key.equals("Content-Encoding", ignoreCase = true) &&
                            !key.equals("Content-Length", ignoreCase = true) &&
                            !key.equals("Transfer-Encoding", ignoreCase = true)
                    }
                // The encoding is passed as null, and a blank reason phrase is replaced with OK
                // because WebResourceResponse rejects an empty one.
                WebResourceResponse(
                    mime,
                    null,
                    resp.code,
                    resp.message.ifBlank { "OK" },
                    passthrough,
                    ByteArrayInputStream(data)
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    fun httpClient(profile: ProxyProfile): OkHttpClient = proxyChecker.clientFor(profile)

    fun invalidateCache() = proxyChecker.invalidateCache()

    /**
     * Only the end of the whole URL is matched, so "style.css?v=2" falls through to text/html.
     */
    private fun guessMime(url: String): String = when {
        url.endsWith(".css", true) -> "text/css"
        url.endsWith(".js", true) -> "application/javascript"
        url.endsWith(".png", true) -> "image/png"
        url.endsWith(".jpg", true) || url.endsWith(".jpeg", true) -> "image/jpeg"
        url.endsWith(".webp", true) -> "image/webp"
        url.endsWith(".gif", true) -> "image/gif"
        url.endsWith(".svg", true) -> "image/svg+xml"
        url.endsWith(".mp4", true) -> "video/mp4"
        url.endsWith(".webm", true) -> "video/webm"
        url.endsWith(".woff2", true) -> "font/woff2"
        else -> "text/html"
    }
}
