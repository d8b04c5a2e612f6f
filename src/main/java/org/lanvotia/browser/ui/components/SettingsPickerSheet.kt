/*
 * Offers a generic single-choice picker in a modal bottom sheet. Whether it shows depends only on
 * visible, so the caller must set that false in onDismiss. Each option's value is compared with
 * selected by equality to mark the current row. A tap reports the value and then asks to close.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/** A bottom sheet listing [options]; picking one reports its value and closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> SettingsPickerSheet(
    visible: Boolean,
    title: String,
    options: List<PickerOption<T>>,
    selected: T,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    // When hidden, the sheet is not composed at all.
    if (!visible) return
    val palette = lanvotiaPalette()
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = palette.backgroundTop) {
        Text(
            title,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = palette.foreground,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
        )
        LazyColumn(modifier = Modifier.padding(bottom = 24.dp)) {
            // Row keys come from value.toString(), so each option's value must print differently.
            // LazyColumn rejects duplicate keys.
            items(options, key = { it.value.toString() }) { option ->
                val isSelected = option.value == selected
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The value is reported before the dismiss request, so the caller has
                            // it before hiding the sheet.
                            onSelect(option.value)
                            onDismiss()
                        }
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A badge appears only when an icon or icon URL is given. If the URL is blank
                    // and there is no icon, the badge shows the default globe.
                    if (option.icon != null || option.iconUrl != null) {
                        PickerBrandIcon(iconUrl = option.iconUrl, icon = option.icon, selected = isSelected)
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        Text(option.title, color = if (isSelected) LanvotiaAccent else palette.foreground)
                        option.subtitle?.let {
                            Text(it, style = MaterialTheme.typography.bodySmall, color = palette.secondaryText)
                        }
                    }
                    // The selected row is marked twice, with an accent title and a trailing check.
                    if (isSelected) Icon(Icons.Filled.Check, contentDescription = null, tint = LanvotiaAccent)
                }
            }
        }
    }
}
