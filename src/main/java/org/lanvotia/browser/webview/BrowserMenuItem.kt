/*
 * Describes one browser menu entry: its icon, visible label and click action.
 */
package org.lanvotia.browser.webview

import androidx.compose.ui.graphics.vector.ImageVector

internal data class BrowserMenuItem(
    val icon: ImageVector,
    val label: String,
    val onClick: () -> Unit,
)
