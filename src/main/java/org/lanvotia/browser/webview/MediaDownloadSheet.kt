/*
 * Shows a bottom sheet that offers to download one media URL. The sheet appears only while
 * `visible` is true and the URL is not blank. It shows a title, the URL cut to two lines inside a
 * glass card, and an accent row that calls `onDownload`. The sheet keeps no state of its own. It
 * stays composed until the caller passes `visible = false` or a blank URL, so both `onDismiss` and
 * `onDownload` need the caller to hide it.
 */
package org.lanvotia.browser.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaDownloadSheet(
    visible: Boolean,
    mediaUrl: String?,
    onDismiss: () -> Unit,
    onDownload: () -> Unit
) {
    // Null, empty and whitespace-only URLs such as "  " all compose nothing. After this check
    // `mediaUrl` is smart-cast to a non-null String, which the URL `Text` below relies on.
    if (!visible || mediaUrl.isNullOrBlank()) return
    val palette = lanvotiaPalette()
    // `skipPartiallyExpanded = true` opens the sheet straight to its full height, with no
    // half-open stop. A swipe down or a tap on the scrim reaches `onDismiss`.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = palette.cardSurface
    ) {
        // `navigationBarsPadding` keeps the title, URL and button above the system navigation bar,
        // since the sheet reaches the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 20.dp, vertical = 8.dp)
        ) {
            Text(
                text = stringResource(R.string.download_media),
                color = palette.foreground,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(12.dp))
            // The URL card fills the sheet width, so long URLs wrap at the sheet edges and not at
            // the text width.
            GlassSurface(Modifier.fillMaxWidth(), 14.dp) {
                // With two lines and an ellipsis, a long URL shows only its start and ends in "…".
                // The full address is never shown in the sheet.
                Text(
                    text = mediaUrl,
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                    color = palette.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(16.dp))
            // The click goes straight to `onDownload`. The sheet does not close itself, so the
            // caller decides whether a download also hides it.
            RowDownloadAction(
                onClick = onDownload
            )
            // Extra bottom space keeps the action row clear of the sheet's lower edge.
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Draws the full-width download button. The modifiers are applied in order: clip, then background,
 * then clickable, then padding. Because the clip comes first, the 12% accent tint and the touch
 * area both follow the 16dp rounded corners. Because the padding comes after `clickable`, the
 * padded space counts as part of the tap target. `indication = null` removes the ripple, so a
 * press gives no visual feedback.
 */
@Composable
private fun RowDownloadAction(onClick: () -> Unit) {
    val palette = lanvotiaPalette()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(LanvotiaAccent.copy(alpha = 0.12f))
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The icon has a null content description because the "download" label next to it already
        // names the action.
        Icon(Icons.Filled.Download, null, tint = LanvotiaAccent)
        Text(
            text = stringResource(R.string.download),
            color = LanvotiaAccent,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
