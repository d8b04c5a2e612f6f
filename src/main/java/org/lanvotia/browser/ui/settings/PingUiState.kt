/*
 * Holds the UI state of a ping check: idle, loading, or done with its ProxyCheckResult.
 */
package org.lanvotia.browser.ui.settings

import org.lanvotia.browser.data.network.ProxyCheckResult

internal sealed class PingUiState {
    data object Idle : PingUiState()
    data object Loading : PingUiState()
    /**
     * Only this state carries data; the other two are singletons.
     */
    data class Done(val result: ProxyCheckResult) : PingUiState()
}
