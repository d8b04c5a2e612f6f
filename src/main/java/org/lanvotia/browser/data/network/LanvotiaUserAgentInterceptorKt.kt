@file:JvmName("LanvotiaUserAgentInterceptorKt")

package org.lanvotia.browser.data.network

import okhttp3.OkHttpClient

/**
 * Registers LanvotiaUserAgentInterceptor on this builder and returns the same builder for chaining.
 */
fun OkHttpClient.Builder.lanvotiaUserAgent(): OkHttpClient.Builder = apply {
    addInterceptor(LanvotiaUserAgentInterceptor())
}
