/*
 * Shows a settings screen where the user ticks which kinds of stored data to erase, confirms in a
 * dialog, and then passes the choices to a callback supplied by the caller. ClearDataScreen holds
 * the four checkbox flags and two more flags: showConfirm opens the AlertDialog, and cleared adds
 * a success banner after the dialog's confirm button has called onClear. ClearDataCheckboxRow
 * draws one label-and-checkbox row, and GlassDestructiveButton is the bottom action that only
 * responds while at least one box is ticked.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import org.lanvotia.browser.R
import org.lanvotia.browser.ui.MainViewModel
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

@Composable
fun ClearDataScreen(
    bottomPadding: Dp,
    onClear: (MainViewModel.ClearDataOptions) -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = lanvotiaPalette()
    // Only history starts ticked, so the clear button is enabled on first show. These flags use
    // remember, not rememberSaveable, so they reset whenever the screen leaves composition and is
    // composed again.
    var history by remember { mutableStateOf(true) }
    var bookmarks by remember { mutableStateOf(false) }
    var newsCache by remember { mutableStateOf(false) }
    var downloads by remember { mutableStateOf(false) }
    var showConfirm by remember { mutableStateOf(false) }
    // Nothing in this screen sets cleared back to false, so after a confirm the banner stays while
    // the screen stays composed, even if the ticks change later.
    var cleared by remember { mutableStateOf(false) }

    if (showConfirm) {
        // Dismissing the dialog, by tapping outside it or by Cancel, only hides it and calls
        // nothing. Confirm first hides the dialog and then builds ClearDataOptions from the ticks
        // at that moment. It sets cleared as soon as onClear returns, whatever the callback did.
        AlertDialog(
            onDismissRequest = { showConfirm = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showConfirm = false
                        onClear(
                            MainViewModel.ClearDataOptions(
                                history = history,
                                bookmarks = bookmarks,
                                newsCache = newsCache,
                                downloads = downloads,
                            ),
                        )
                        cleared = true
                    },
                ) {
                    Text(stringResource(R.string.confirm_clear_data))
                }
            },
            dismissButton = {
                TextButton(onClick = { showConfirm = false }) {
                    Text(
                        text = stringResource(R.string.cancel),
                        color = palette.secondaryText,
                    )
                }
            },
            title = {
                Text(stringResource(R.string.clear_data_title))
            },
            text = {
                Text(
                    text = stringResource(R.string.clear_data_confirm),
                    color = palette.secondaryText,
                )
            },
        )
    }

    // The caller's bottomPadding becomes the list's bottom content padding, so the last item can
    // scroll above the space the caller keeps at the bottom.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Text(
                text = stringResource(R.string.clear_data_sub),
                color = palette.secondaryText,
            )
        }
        item {
            // All four options share one card, with a divider between each pair of rows. Each row
            // writes straight into its own state flag.
            SettingsCard {
                ClearDataCheckboxRow(
                    label = stringResource(R.string.clear_history_data),
                    checked = history,
                    onCheckedChange = { value -> history = value },
                )
                SettingsDivider()
                ClearDataCheckboxRow(
                    label = stringResource(R.string.clear_bookmarks_data),
                    checked = bookmarks,
                    onCheckedChange = { value -> bookmarks = value },
                )
                SettingsDivider()
                ClearDataCheckboxRow(
                    label = stringResource(R.string.clear_news_cache),
                    checked = newsCache,
                    onCheckedChange = { value -> newsCache = value },
                )
                SettingsDivider()
                ClearDataCheckboxRow(
                    label = stringResource(R.string.clear_downloads_data),
                    checked = downloads,
                    onCheckedChange = { value -> downloads = value },
                )
            }
        }
        // The banner is an extra list item that only exists after a confirm. It sits between the
        // card and the button and pushes the button down.
        if (cleared) {
            item {
                GlassSurface(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    18.dp,
                ) {
                    Text(
                        text = stringResource(R.string.data_cleared),
                        modifier = Modifier.padding(16.dp),
                        color = LanvotiaAccent,
                    )
                }
            }
        }
        item {
            Spacer(
                modifier = Modifier.height(8.dp),
            )
            // enabled is the OR of the four flags. For example, all false disables the button,
            // while ticking only downloads enables it. Tapping it only opens the dialog, and
            // nothing is cleared until the user confirms.
            GlassDestructiveButton(
                text = stringResource(R.string.clear_selected),
                enabled = history || bookmarks || newsCache || downloads,
                onClick = { showConfirm = true },
            )
        }
    }
}

@Composable
private fun ClearDataCheckboxRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val palette = lanvotiaPalette()
    // Making the whole row clickable with onCheckedChange(!checked) lets a tap on the label flip
    // the box too. The Checkbox reports its new value through the same callback, so both paths
    // update the same flag.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = { onCheckedChange(!checked) },
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = palette.foreground,
            style = MaterialTheme.typography.bodyLarge,
        )
        // A ticked box is filled with the accent colour and has a black check. An unticked box is
        // transparent with a secondaryText border. No enabled argument is passed, so the black
        // disabled colours do not appear in this screen.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors().copy(
                checkedCheckmarkColor = Color.Black,
                uncheckedCheckmarkColor = Color.Transparent,
                checkedBoxColor = LanvotiaAccent,
                uncheckedBoxColor = Color.Transparent,
                disabledCheckedBoxColor = Color.Black,
                disabledUncheckedBoxColor = Color.Transparent,
                disabledIndeterminateBoxColor = Color.Black,
                checkedBorderColor = LanvotiaAccent,
                uncheckedBorderColor = palette.secondaryText,
                disabledBorderColor = Color.Black,
                disabledUncheckedBorderColor = Color.Black,
                disabledIndeterminateBorderColor = Color.Black,
            ),
        )
    }
}

@Composable
private fun GlassDestructiveButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // When enabled is false, clickable ignores taps, and the only visible change is the text
    // colour inside.
    GlassSurface(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .clickable(enabled = enabled, onClick = onClick),
        18.dp,
    ) {
        // The Column fills the surface, which is at least 52dp tall. Center arrangement plus 14dp
        // vertical padding keeps the label in the middle.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text is red while the button can act and switches to the palette's secondaryText
            // colour while it is disabled.
            Text(
                text = text,
                color = if (enabled) Color(0xFFFF3B30) else lanvotiaPalette().secondaryText,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
