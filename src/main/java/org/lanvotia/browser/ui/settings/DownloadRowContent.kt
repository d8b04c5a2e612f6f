/*
 * Lays out the inside of one download row: a file glyph, the file name over a size-and-date line,
 * and a delete button. The glyph is an ImageVector built from two stroked paths the first time it
 * is read, then reused from a file-level cache for every row. The size and date text come from
 * formatSize and formatDate in DownloadsScreen.kt. The button's click goes through
 * DeleteDownloadAction, which passes only the item's id to onDelete.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.domain.DownloadItem
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.LanvotiaPalette

/**
 * Holds the built glyph; it stays null until FileIcon's getter first runs and is never reset after
 * that.
 */
private var fileIconCache: ImageVector? = null

// Outlined file glyph, built on first use and cached afterwards.
private val FileIcon: ImageVector
    get() {
        // Later reads return the cached vector, so the paths below are built only on the first
        // read.
        fileIconCache?.let { return it }
        val builder = ImageVector.Builder(
            name = "file",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // Page outline: it starts at (15,2), runs left and down around rounded corners to
                // the bottom right, and climbs to y=7. The close then draws the diagonal back to
                // the start, which leaves the top-right corner cut.
                moveTo(15f, 2f)
                horizontalLineTo(6f)
                arcToRelative(2f, 2f, 0f, false, false, -2f, 2f)
                verticalLineToRelative(16f)
                arcToRelative(2f, 2f, 0f, false, false, 2f, 2f)
                horizontalLineToRelative(12f)
                arcToRelative(2f, 2f, 0f, false, false, 2f, -2f)
                verticalLineTo(7f)
                close()
            }.nodes,
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
        )
        // Folded flap: it goes from (14,2) down to (14,6), takes a rounded turn to (16,8), then
        // runs right to (20,8) to meet the outline's cut corner.
        builder.addPath(
            pathData = listOf(
                PathNode.MoveTo(14f, 2f),
                PathNode.RelativeVerticalTo(4f),
                PathNode.RelativeArcTo(2f, 2f, 0f, false, false, 2f, 2f),
                PathNode.RelativeHorizontalTo(4f),
            ),
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
        )
        return builder.build().also { fileIconCache = it }
    }

@Composable
internal fun DownloadRowContent(
    onDelete: (Long) -> Unit,
    item: DownloadItem,
    palette: LanvotiaPalette,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The paths are stroked in black, but Icon's tint recolours them with the accent colour.
        Icon(
            imageVector = FileIcon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = LanvotiaAccent,
        )
        // Weight 1f gives the text column all the width left after the icon and button, so long
        // names ellipsize instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = item.fileName,
                style = MaterialTheme.typography.bodyLarge,
                color = palette.foreground,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = "${formatSize(item.fileSize)} · ${formatDate(item.downloadedAt)}",
                style = MaterialTheme.typography.bodySmall,
                color = palette.secondaryText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Remembered per onDelete and item pair, so the click handler is rebuilt only when one of
        // them changes.
        IconButton(
            onClick = remember(onDelete, item) { DeleteDownloadAction(onDelete, item) },
            modifier = Modifier.size(36.dp),
        ) {
            DeleteLabelContent(palette)
        }
    }
}
