package org.lanvotia.browser.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import org.lanvotia.browser.domain.BrowserTab

internal class TabsCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<List<BrowserTab>> {
    override suspend fun emit(value: List<BrowserTab>) {
        // The tab list and active id are written together in one state update.
        viewModel._browser.update {
            // Keep the current active tab; otherwise fall back to the first tab.
            val id = it.activeTabId ?: value.firstOrNull()?.id
            it.copy(tabs = value, activeTabId = id)
        }
    }
}
