/*
 * Empty effect result for cases with nothing to clean up.
 */
package org.lanvotia.browser.webview

import androidx.compose.runtime.DisposableEffectResult

private class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {
        // Nothing to release.
    }
}
