/*
 * Splits the screen into a fixed-width list pane and a detail pane that fills the rest, or shows
 * only the detail pane when list-detail mode is off. It also provides a faint full-width divider
 * and a centered container with a width cap. Divider colors come from the palette's secondary text
 * color at low alpha, so they follow the active theme.
 */
package org.lanvotia.browser.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import org.lanvotia.browser.ui.theme.LanvotiaPalette
import org.lanvotia.browser.ui.theme.lanvotiaPalette

@Composable
fun ListDetailLayout(
    useListDetail: Boolean,
    listPaneWidth: Dp,
    listContent: @Composable () -> Unit,
    detailContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Without list-detail mode only the detail pane is shown.
    if (!useListDetail) {
        detailContent()
        // Returning here keeps the Row, the divider and the list pane out of single-pane mode.
        return
    }
    val palette: LanvotiaPalette = lanvotiaPalette()
    Row(modifier = modifier.fillMaxSize()) {
        Box(modifier = Modifier.width(listPaneWidth).fillMaxHeight()) {
            listContent()
        }
        VerticalDivider(color = palette.secondaryText.copy(alpha = 0.12f))
        // Weight 1 gives this pane whatever width the list pane and divider leave: a 900dp row
        // with a 300dp list pane leaves 600dp minus the divider's thickness.
        Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
            detailContent()
        }
    }
}

@Composable
fun ListDetailSectionDivider() {
    val palette: LanvotiaPalette = lanvotiaPalette()
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = palette.secondaryText.copy(alpha = 0.1f)
    )
}

@Composable
fun TabletContentWidth(
    modifier: Modifier = Modifier,
    listWidth: Dp = currentLanvotiaWindowLayout().contentMaxWidth,
    content: @Composable BoxScope.() -> Unit
) {
    // Centers the content and caps its width.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The cap is applied before the fill. A 1200dp parent with a 960dp cap gives a centered
        // 960dp box, and a 500dp parent gives 500dp.
        Box(modifier = Modifier.widthIn(max = listWidth).fillMaxWidth()) {
            content()
        }
    }
}
