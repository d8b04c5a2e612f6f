/*
 * Loads a URL into either a new tab or the active tab, then publishes the browser state with an
 * address bar mask built from the label and the blocking flags.
 */
package org.lanvotia.browser.ui

import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.runNavigateToUrl(
    newTab: Boolean,
    url: String,
    addressBarLabel: String,
    blockCopy: Boolean,
    blockImageDownload: Boolean,
) {
    val targetTabId = if (newTab) {
        tabRepository.createTab(url, maxTabs = settings.value.maxTabs)
    } else {
        _browser.value.activeTabId ?: tabRepository.getOrCreateActiveTab()
    }
    // A new tab is created with the URL already, so only a reused tab is updated here.
    if (!newTab) {
        tabRepository.updateTab(targetTabId, url, url)
    }
    val mask = buildAddressBarMask(
        url = url,
        addressBarLabel = addressBarLabel,
        blockCopy = blockCopy,
        blockImageDownload = blockImageDownload,
    )
    // Only about:blank counts as not browsing and shows the shell bottom bar; with no mask, both
    // block flags are false.
    _browser.update {
        it.copy(
            activeTabId = targetTabId,
            currentUrl = url,
            isBrowsing = url != "about:blank",
            showShellBottomBar = url == "about:blank",
            addressBarMask = mask,
            blockCopy = mask?.blockCopy ?: false,
            blockImageDownload = mask?.blockImageDownload ?: false,
        )
    }
}
