/*
 * Draws a vertical navigation rail with four buttons: tabs, home, library and settings. Each
 * button is highlighted when it matches selected and reports its own item through onSelect, so the
 * caller owns the selection state and passes it back in. An outer box fixes the rail's width and
 * height and pads it clear of the status and navigation bars; an inner column paints the shadowed
 * glass panel, rounded on its end corners only, and centers the buttons vertically.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.OpenInFull
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.BottomNavItem
import org.lanvotia.browser.ui.theme.lanvotiaPalette

@Composable
fun GlassNavigationRail(
    selected: BottomNavItem,
    tabCount: Int,
    onSelect: (BottomNavItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = lanvotiaPalette()
    val shape = RoundedCornerShape(topEnd = 28.dp, bottomEnd = 28.dp)
    // Insets are read during composition, so the padding follows system bar size changes; with a
    // 24dp status bar the panel starts 24 + 12 = 36dp from the top.
    val systemBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val systemBarBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val borderModifier =
        if (palette.barBorder.alpha > 0.01f) {
            Modifier.border(1.dp, palette.barBorder, shape)
        } else {
            Modifier
        }

    Box(
        modifier = modifier
            .width(ShellNavigationRailWidth)
            .fillMaxHeight()
            .padding(top = systemBarTop + 12.dp, end = 8.dp, bottom = systemBarBottom + 12.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .shadow(
                    elevation = 10.dp,
                    shape = shape,
                    ambientColor = Color.Black.copy(alpha = 0.12f),
                    spotColor = Color.Black.copy(alpha = 0.10f),
                )
                .clip(shape)
                .then(borderModifier)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            palette.barGlassTop,
                            palette.barGlassBottom,
                        ),
                    ),
                )
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the tabs button is passed tabCount, as the fourth positional argument; the
            // other three omit it.
            ShellNavButton(
                selected == BottomNavItem.TABS,
                Icons.Outlined.OpenInFull,
                stringResource(R.string.tabs),
                tabCount,
                onClick = { onSelect(BottomNavItem.TABS) },
            )
            ShellNavButton(
                selected == BottomNavItem.HOME,
                Icons.Outlined.Home,
                stringResource(R.string.home),
                onClick = { onSelect(BottomNavItem.HOME) },
            )
            ShellNavButton(
                selected == BottomNavItem.LIBRARY,
                Icons.Outlined.History,
                stringResource(R.string.library),
                onClick = { onSelect(BottomNavItem.LIBRARY) },
            )
            ShellNavButton(
                selected == BottomNavItem.SETTINGS,
                Icons.Outlined.Settings,
                stringResource(R.string.settings),
                onClick = { onSelect(BottomNavItem.SETTINGS) },
            )
        }
    }
}

/**
 * Public width of the whole rail, end padding included, applied to the outer box.
 */
val ShellNavigationRailWidth = 88.dp
