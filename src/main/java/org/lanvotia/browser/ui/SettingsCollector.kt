/*
 * Passes each settings emission to WebViewProxyApplier.applyAndAwait, and the next emission waits
 * until that call returns.
 */
package org.lanvotia.browser.ui

import kotlinx.coroutines.flow.FlowCollector

import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.webview.WebViewProxyApplier

internal object SettingsCollector : FlowCollector<UserSettings> {
    override suspend fun emit(value: UserSettings) {
        WebViewProxyApplier.applyAndAwait(value)
    }
}
