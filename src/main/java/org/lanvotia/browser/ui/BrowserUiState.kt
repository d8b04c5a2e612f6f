/*
 * Holds one immutable snapshot of the browser screen: the open tabs and the active one, loading
 * and back/forward flags, the current page and its optional address bar mask, copy and
 * image-download blocking, omnibox input with suggestions, and bottom navigation.
 */
package org.lanvotia.browser.ui

import org.lanvotia.browser.domain.AddressBarMask
import org.lanvotia.browser.domain.BottomNavItem
import org.lanvotia.browser.domain.BrowserTab
import org.lanvotia.browser.domain.OmniboxSuggestion

/**
 * Every field has a default, so the no-argument form is the starting state: no tabs or active tab,
 * progress 0, HOME selected and the shell bar shown.
 */
data class BrowserUiState(
    val tabs: List<BrowserTab> = emptyList(),
    val activeTabId: Long? = null,
    val isBrowsing: Boolean = false,
    val loadProgress: Int = 0,
    val canGoBack: Boolean = false,
    val canGoForward: Boolean = false,
    val currentUrl: String = "",
    val addressBarMask: AddressBarMask? = null,
    val blockCopy: Boolean = false,
    val blockImageDownload: Boolean = false,
    /** Заголовок текущей вкладки. */
    val currentTitle: String = "",
    /** URL текущей вкладки есть в закладках. */
    val isBookmarked: Boolean = false,
    val omniboxText: String = "",
    val omniboxFocused: Boolean = false,
    val suggestions: List<OmniboxSuggestion> = emptyList(),
    val bottomNav: BottomNavItem = BottomNavItem.HOME,
    val showShellBottomBar: Boolean = true,
)
