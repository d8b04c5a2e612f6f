/*
 * Shows an offer to update the app, taken from an AppUpdateInfo, in two forms: an inline card and
 * a modal alert dialog. Both draw nothing unless update.available is true. When update.mandatory
 * is set, both drop the "later" action, so onUpdateClick is the only action left. The dialog also
 * needs visible to be true, and a mandatory dialog ignores dismiss requests. Colors come from
 * lanvotiaPalette for both.
 */
package org.lanvotia.browser.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.AppUpdateInfo
import org.lanvotia.browser.ui.theme.lanvotiaPalette

@Composable
fun AppUpdateBanner(
    update: AppUpdateInfo,
    onUpdateClick: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The early return comes before any composable call, so an unavailable update adds nothing to
    // the layout, not even an empty surface.
    if (!update.available) return
    val palette = lanvotiaPalette()
    GlassSurface(modifier.fillMaxWidth(), 14.dp) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            Text(
                text = stringResource(R.string.update_available_title, update.versionName),
                color = palette.foreground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
            // The notes row appears only for non-blank text and is capped at two lines so long
            // notes can't stretch the card, while the dialog shows them with no line cap.
            if (update.releaseNotes.isNotBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = update.releaseNotes,
                    color = palette.secondaryText,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // The "later" button needs both a callback and a non-mandatory update; for
                // example, mandatory=true with onDismiss supplied still shows only the "update
                // now" button.
                if (onDismiss != null && !update.mandatory) {
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(R.string.update_later), color = palette.secondaryText)
                    }
                }
                TextButton(onClick = onUpdateClick) {
                    Text(stringResource(R.string.update_now))
                }
            }
        }
    }
}

@Composable
fun AppUpdateDialog(
    update: AppUpdateInfo,
    visible: Boolean,
    onUpdateClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible || !update.available) return
    val palette = lanvotiaPalette()
    if (update.mandatory) {
        // Обязательное обновление — перехват системной «назад», диалог
        // нельзя закрыть обычным способом.
        BackHandler(enabled = true) {}
    }
    // A back press or a tap outside the dialog calls onDismissRequest. For a mandatory update the
    // request is ignored, so the dialog stays up as long as visible and available stay true.
    AlertDialog(
        onDismissRequest = { if (!update.mandatory) onDismiss() },
        confirmButton = {
            TextButton(onClick = onUpdateClick) {
                Text(stringResource(R.string.update_now))
            }
        },
        dismissButton = if (update.mandatory) null else {
            {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.update_later), color = palette.secondaryText)
                }
            }
        },
        title = {
            Text(
                text = stringResource(
                    if (update.mandatory) R.string.update_required_title else R.string.update_available_title,
                    update.versionName,
                ),
                color = palette.foreground,
                fontWeight = FontWeight.Bold,
            )
        },
        text = {
            Column {
                Text(
                    text = update.releaseNotes.ifBlank {
                        stringResource(
                            if (update.mandatory) R.string.update_mandatory_subtitle
                            else R.string.update_available_subtitle,
                        )
                    },
                    color = palette.secondaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        },
        containerColor = palette.backgroundTop,
        titleContentColor = palette.foreground,
        textContentColor = palette.secondaryText,
    )
}
