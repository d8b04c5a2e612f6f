package org.lanvotia.browser.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Public
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/**
 * The leading visual for a picker option, drawn on a circular badge. Priority: an image loaded
 * from a non-blank [iconUrl] (e.g. a search engine's icon), else the [text] glyph, else the stock
 * [icon], else a default icon.
 */
@Composable
internal fun PickerBrandIcon(
    iconUrl: String? = null,
    icon: ImageVector? = null,
    text: String? = null,
    selected: Boolean = false,
    tertiary: Boolean = false,
    modifier: Modifier = Modifier.size(40.dp)
) {
    val palette = lanvotiaPalette()
    // Selected wins over tertiary. The tint only reaches the Icon branches; the image and the text
    // glyph are drawn untinted.
    val tint = when {
        selected -> LanvotiaAccent
        tertiary -> LanvotiaAccent.copy(alpha = 0.9f)
        else -> palette.iconMuted
    }
    // Clip before the background so the RectangleShape fill is cut to a circle. A caller-supplied
    // modifier replaces the default 40.dp size, so the badge wraps its content unless the caller
    // sets one.
    val iconBadge = modifier.clip(CircleShape)
    Box(
        modifier = iconBadge
            .background(
                if (selected) LanvotiaAccent.copy(alpha = 0.14f)
                // Unselected badge: a faint wash of the palette's foreground color.
                else palette.foreground.copy(alpha = if (palette.isDark) 0.1f else 0.06f),
                RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        when {
            // A blank URL falls through to text or icon instead of loading nothing.
            !iconUrl.isNullOrBlank() -> AsyncImage(
                model = iconUrl,
                // Decorative brand logo.
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                contentScale = ContentScale.Fit
            )
            // Only null is skipped here, so an empty string still takes this branch over icon and
            // leaves the badge blank.
            text != null -> {
                Text(
                    text,
                    fontSize = 20.sp
                )
            }
            icon != null -> Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
            // No image, text or icon: fall back to a default icon.
            else -> Icon(Icons.Outlined.Public, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        }
    }
}

/**
 * A search engine's icon loaded from [iconUrl], shown in a [PickerBrandIcon] badge.
 */
@Composable
internal fun SearchEngineIcon(
    iconUrl: String,
    modifier: Modifier = Modifier
) {
    // The default Modifier has no size, so this badge sizes to the 22.dp image.
    PickerBrandIcon(iconUrl = iconUrl, modifier = modifier)
}
