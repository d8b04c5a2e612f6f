/*
 * Renders the download at the given index as a rounded glass card whose whole surface opens the
 * item through OpenDownloadAction, with the row's details and delete button inside.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.domain.DownloadItem
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.theme.LanvotiaPalette

@Composable
internal fun DownloadsItemsRowContent(
    items: List<DownloadItem>,
    index: Int,
    onOpen: (DownloadItem) -> Unit,
    onDelete: (Long) -> Unit,
    palette: LanvotiaPalette,
) {
    val item = items[index]
    // The interaction source is remembered so press state survives recomposition, and the click
    // handler is rebuilt only when onOpen or the item changes.
    GlassSurface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = remember(onOpen, item) { OpenDownloadAction(onOpen, item) },
            ),
        cornerRadius = 16.dp,
    ) {
        DownloadRowContent(onDelete, item, palette)
    }
}
