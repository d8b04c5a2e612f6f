/*
 * Supplies two reusable composable lambdas for the home screen: a grid icon tinted with
 * lanvotiaAccent and labelled with the "more" string, and a progress spinner row for a lazy list.
 * The icon vector is built on its first composition and kept in a top-level variable, so later
 * compositions reuse the same instance without rebuilding the path.
 */
package org.lanvotia.browser.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.lanvotiaAccent

/**
 * Null until buildAppsIcon first runs, then holds the built vector for the rest of the process;
 * only buildAppsIcon reads or writes it.
 */
private var appsIcon: ImageVector? = null

// Builds the "apps" grid icon once and reuses the cached vector afterwards.
private fun buildAppsIcon(): ImageVector {
    // Returns the cached vector when present, so the builder below runs only while appsIcon is
    // still null.
    appsIcon?.let { return it }
    return ImageVector.Builder(
        name = "Filled.Apps",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).path(fill = SolidColor(Color.Black)) {
        // Each statement traces one closed 4x4 square, and the nine squares sit at x and y offsets
        // 4, 10 and 16 with 2-unit gaps; this one spans x 4–8 and y 4–8. The black fill is
        // recoloured by the tint passed to Icon.
        moveTo(4f, 8f); horizontalLineToRelative(4f); lineTo(8f, 4f); lineTo(4f, 4f); verticalLineToRelative(4f); close()
        moveTo(10f, 20f); horizontalLineToRelative(4f); verticalLineToRelative(-4f); horizontalLineToRelative(-4f); verticalLineToRelative(4f); close()
        moveTo(4f, 20f); horizontalLineToRelative(4f); verticalLineToRelative(-4f); lineTo(4f, 16f); verticalLineToRelative(4f); close()
        moveTo(4f, 14f); horizontalLineToRelative(4f); verticalLineToRelative(-4f); lineTo(4f, 10f); verticalLineToRelative(4f); close()
        moveTo(10f, 14f); horizontalLineToRelative(4f); verticalLineToRelative(-4f); horizontalLineToRelative(-4f); verticalLineToRelative(4f); close()
        moveTo(16f, 4f); verticalLineToRelative(4f); horizontalLineToRelative(4f); lineTo(20f, 4f); horizontalLineToRelative(-4f); close()
        moveTo(10f, 8f); horizontalLineToRelative(4f); lineTo(14f, 4f); horizontalLineToRelative(-4f); verticalLineToRelative(4f); close()
        moveTo(16f, 14f); horizontalLineToRelative(4f); verticalLineToRelative(-4f); horizontalLineToRelative(-4f); verticalLineToRelative(4f); close()
        moveTo(16f, 20f); horizontalLineToRelative(4f); verticalLineToRelative(-4f); horizontalLineToRelative(-4f); verticalLineToRelative(4f); close()
    }.build().also { appsIcon = it }
}

/**
 * The 24.dp size equals the vector's default size, so it draws unscaled.
 */
internal val moreIcon: @Composable () -> Unit = {
    val icon = buildAppsIcon()
    Icon(
        imageVector = icon,
        contentDescription = stringResource(
            R.string.more,
        ),
        modifier = Modifier.size(24.dp),
        tint = lanvotiaAccent,
    )
}

/**
 * Because the receiver is LazyItemScope, this can be passed directly as item content. The full
 * width and 16.dp vertical padding reserve a row, and TopStart places the spinner at the start
 * edge rather than centred.
 */
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // No progress value is passed, so it spins indeterminately, with a thin 2.dp ring.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = lanvotiaAccent,
            strokeWidth = 2.dp,
        )
    }
}
