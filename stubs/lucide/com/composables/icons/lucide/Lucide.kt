// Stand-in for the Lucide icon set for Compose (com.composables:icons-lucide), which the package
// registry here does not serve: only the icons the app draws, as plain vector paths.
package com.composables.icons.lucide

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object Lucide

/** A left-pointing chevron on Lucide's 24-unit grid, stroked 2 units wide. */
val Lucide.ChevronLeft: ImageVector
    get() = chevronLeft ?: ImageVector.Builder("ChevronLeft", 24.dp, 24.dp, 24f, 24f).path(
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    ) {
        moveTo(15f, 18f)
        lineTo(9f, 12f)
        lineTo(15f, 6f)
    }.build().also { chevronLeft = it }

private var chevronLeft: ImageVector? = null
