package org.lanvotia.browser.data.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.lanvotia.browser.LanvotiaUserAgent

/** Replaces the User-Agent of every request with the browser's own. */
class LanvotiaUserAgentInterceptor : Interceptor {
    /**
     * Any User-Agent already on the request is replaced, not sent alongside.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", LanvotiaUserAgent.default())
            .build()
        return chain.proceed(request)
    }
}

/**
 * Registers LanvotiaUserAgentInterceptor on this builder and returns the same builder for chaining.
 */
fun OkHttpClient.Builder.lanvotiaUserAgent(): OkHttpClient.Builder = apply {
    addInterceptor(LanvotiaUserAgentInterceptor())
}
