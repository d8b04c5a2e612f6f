/*
 * Provides two pieces for settings rows: a title with an optional dimmed subtitle, and a trailing
 * right-pointing chevron icon. Both take their colours from lanvotiaPalette, so they follow the
 * current theme. The chevron's vector is built once and kept in a file-level variable that later
 * calls reuse.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import org.lanvotia.browser.ui.theme.lanvotiaPalette

@Composable
fun SettingsItemTexts(title: String, subtitle: String? = null, modifier: Modifier = Modifier) {
    val palette = lanvotiaPalette()
    Column(modifier = modifier) {
        Text(
            title,
            color = palette.foreground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge
        )
        // Null or blank subtitles are skipped entirely, including the 3 dp spacer, so a title-only
        // row leaves no trailing gap.
        if (!subtitle.isNullOrBlank()) {
            Spacer(Modifier.height(3.dp))
            Text(
                subtitle,
                color = palette.secondaryText.copy(alpha = 0.68f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Holds the built chevron vector across compositions and stays null until SettingsRowChevron first
 * runs.
 */
private var chevronIcon: ImageVector? = null

@Composable
fun SettingsRowChevron(modifier: Modifier = Modifier) {
    val palette = lanvotiaPalette()
    // The vector is built on first use and cached for later calls.
    var icon = chevronIcon
    if (icon == null) {
        icon = ImageVector.Builder(
            name = "chevron-right",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Traces from (9,18) to (15,12) and back to (9,6) in the 24-unit viewport, an open
            // stroke with no fill that forms a right-pointing chevron.
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(9.0f, 18.0f),
                    PathNode.RelativeLineTo(6.0f, -6.0f),
                    PathNode.RelativeLineTo(-6.0f, -6.0f)
                ),
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            )
        }.build()
        chevronIcon = icon
    }
    // The path's black stroke does not show through, because Icon applies this tint: the palette's
    // secondary text colour at 38% alpha.
    Icon(
        icon,
        null,
        modifier,
        palette.secondaryText.copy(alpha = 0.38f)
    )
}
