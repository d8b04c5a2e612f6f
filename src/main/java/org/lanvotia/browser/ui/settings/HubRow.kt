/*
 * Draws one clickable card row with an optional leading icon and a weighted text column. The icon
 * slot gives iconUrl priority: when it is set, PickerBrandIcon receives the url, the vector and
 * the selected flag. Otherwise the vector is drawn with a tint. With neither, the slot is empty
 * and the text starts at the padding edge.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.components.PickerBrandIcon
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/**
 * One row of a hub or navigation list: an icon (or a favicon from [iconUrl]), a title and a
 * subtitle. A selected row is drawn in the accent colour.
 */
@Composable
fun HubRow(
    title: String,
    subtitle: String,
    selected: Boolean = false,
    icon: ImageVector? = null,
    iconUrl: String? = null,
    onClick: () -> Unit,
) {
    val palette = lanvotiaPalette()
    // clip comes before clickable, so the press ripple stays inside the 20 dp rounded corners.
    GlassSurface(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This tint is used only in the plain Icon branch; PickerBrandIcon receives selected
            // and works out its own look.
            val tint = if (selected) LanvotiaAccent else palette.iconMuted
            if (iconUrl != null) {
                PickerBrandIcon(iconUrl = iconUrl, icon = icon, selected = selected)
            } else if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
            }
            // weight(1f) gives the text whatever width the icon leaves. The title has no line
            // limit and can wrap, while the subtitle is capped at two lines with an ellipsis.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    title,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.SemiBold,
                    color = if (selected) LanvotiaAccent else palette.foreground,
                )
                Text(
                    subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = palette.secondaryText,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
