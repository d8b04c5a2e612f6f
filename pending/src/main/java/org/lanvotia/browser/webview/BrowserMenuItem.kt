package org.lanvotia.browser.webview

import k0.f_2
import L2.a_2

/**
 * Because this is a data class, equality compares the icon, label and onClick together.
 */
private data class BrowserMenuItem(
    val icon: f_2,
    val label: String,
    val onClick: a_2,
)
