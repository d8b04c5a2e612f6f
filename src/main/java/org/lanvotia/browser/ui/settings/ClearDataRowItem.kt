/*
 * Renders the clear-data entry as a HubRow with localized title and subtitle and forwards clicks
 * to onOpenClearData. Its icon is a trash can drawn from five stroked vector paths. The icon is
 * built on first use and kept in a file-level variable, so later compositions reuse the same
 * ImageVector.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R

internal class ClearDataRowItem(
    private val onOpenClearData: () -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        HubRow(
            title      = stringResource(R.string.clear_data_title),
            subtitle   = stringResource(R.string.clear_data_sub),
            onClick    = onOpenClearData,
            icon = trashIcon()
        )
    }
}

// Built on first use and cached for later calls.
private var trashIconCache: ImageVector? = null

/**
 * Returns the cached vector when present; otherwise it builds a 24x24 viewport with black,
 * width-2, round-capped strokes.
 */
private fun trashIcon(): ImageVector {
    trashIconCache?.let { return it }
    val icon = ImageVector.Builder(
        name = "trash-2",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        // Lid: a horizontal line at y=6 from x=3 to x=21.
        moveTo(3f, 6f)
        horizontalLineToRelative(18f)
    }.path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        // Body: from (19,6) down to y=20, a curve to (17,22), across to x=7, a curve to (5,20),
        // then back up to y=6.
        moveTo(19f, 6f)
        verticalLineToRelative(14f)
        curveToRelative(0f, 1f, -1f, 2f, -2f, 2f)
        horizontalLineTo(7f)
        curveToRelative(-1f, 0f, -2f, -1f, -2f, -2f)
        verticalLineTo(6f)
    }.path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        // Handle: from (8,6) up to y=4, a curve to (10,2), across to (14,2), a curve to (16,4),
        // then down to y=6.
        moveTo(8f, 6f)
        verticalLineTo(4f)
        curveToRelative(0f, -1f, 1f, -2f, 2f, -2f)
        horizontalLineToRelative(4f)
        curveToRelative(1f, 0f, 2f, 1f, 2f, 2f)
        verticalLineToRelative(2f)
    }.path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        // Two vertical slots from y=11 to y=17, at x=10 here and x=14 in the next path.
        moveTo(10f, 11f)
        lineTo(10f, 17f)
    }.path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        moveTo(14f, 11f)
        lineTo(14f, 17f)
    }.build()
    // Storing the icon before returning makes the next call take the early return.
    trashIconCache = icon
    return icon
}
