/*
 * Pairs a proxy profile with the outcome of probing it.
 */
package org.lanvotia.browser.data.network

import org.lanvotia.browser.domain.ProxyProfile

data class ProxyPingResult(
    val profile: ProxyProfile,
    val result: ProxyCheckResult,
)
