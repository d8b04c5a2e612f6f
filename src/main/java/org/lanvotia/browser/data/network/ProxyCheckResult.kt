/*
 * Outcomes of a proxy check: a measured ping in milliseconds, or one of three failure kinds.
 */
package org.lanvotia.browser.data.network

sealed class ProxyCheckResult {
    data class Success(val pingMs: Long) : ProxyCheckResult()
    data object NoInternet : ProxyCheckResult()
    data object ProxyFailed : ProxyCheckResult()
    data object InvalidConfig : ProxyCheckResult()
}
