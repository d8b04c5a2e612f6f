@file:JvmName("LanvotiaUserAgentInterceptorKt")

package org.lanvotia.browser.data.network

import o3.B_2

/**
 * Registers LanvotiaUserAgentInterceptor on this builder and returns the same builder for chaining.
 */
fun B_2.lanvotiaUserAgent(): B_2 = apply {
    c.add(LanvotiaUserAgentInterceptor())
}
