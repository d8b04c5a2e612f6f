/*
 * Draws the floating bottom navigation bar and publishes how much bottom space other content
 * should leave for it. That space travels through a composition local: ProvideShellBottomInset
 * sets it from the device type, and currentShellBottomInset reads it back, falling back to
 * ShellBottomBarInset when no provider sits above. GlassBottomBar holds no selection state of its
 * own. It highlights whichever item the caller passes and reports taps through onSelect, so the
 * caller must pass the new selection back in for the highlight to move.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.OpenInFull
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import org.lanvotia.browser.R
import org.lanvotia.browser.domain.BottomNavItem
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/**
 * This is the phone-sized space reserved below content for the bar, and it is also the value
 * readers get when no ProvideShellBottomInset encloses them.
 */
public val ShellBottomBarInset: Dp = 88.dp

/**
 * Because compositionLocalOf is used, composables that read this local recompose when a provider
 * supplies a different value.
 */
public val LocalShellBottomInset: ProvidableCompositionLocal<Dp> = compositionLocalOf { ShellBottomBarInset }

@Composable
internal fun currentShellBottomInset(): Dp = LocalShellBottomInset.current

/**
 * Any content inside this provider that calls currentShellBottomInset gets 24.dp with isTablet =
 * true and 88.dp with isTablet = false.
 */
@Composable
internal fun ProvideShellBottomInset(
  isTablet: Boolean,
  content: @Composable () -> Unit,
) {
  val barHeight = if (isTablet) 24.dp else ShellBottomBarInset
  CompositionLocalProvider(LocalShellBottomInset provides barHeight, content)
}

@Composable
public fun GlassBottomBar(
  selected: BottomNavItem,
  tabCount: Int,
  onSelect: (BottomNavItem) -> Unit,
  modifier: Modifier = Modifier,
) {
  val palette = lanvotiaPalette()
  val barShape = RoundedCornerShape(32.dp)
  // The bottom padding adds the system navigation bar inset to a 10.dp gap, so the bar floats
  // above that inset. For example, a 48.dp gesture area gives 58.dp of padding.
  val systemBars = WindowInsets.navigationBars.asPaddingValues()
  Box(
    modifier = modifier
        .fillMaxWidth()
        .padding(start = 20.dp, end = 20.dp, bottom = systemBars.calculateBottomPadding() + 10.dp),
  ) {
    // Order matters here: shadow comes before clip so the shadow can draw outside the rounded
    // shape. The border is skipped when the palette's border is nearly transparent (alpha at most
    // 0.01). The gradient runs with linearGradient's default diagonal. The final padding sits
    // inside the glass background.
    Row(
      modifier = Modifier
          .fillMaxWidth()
          .shadow(
            elevation = 10.dp,
            shape = barShape,
            ambientColor = Color.Black.copy(alpha = 0.12f),
            spotColor = Color.Black.copy(alpha = 0.1f),
          )
          .clip(barShape)
          .then(
            if (palette.barBorder.alpha > 0.01f)
              Modifier.border(1.dp, palette.barBorder, barShape)
            else
              Modifier,
          )
          .background(
            Brush.linearGradient(
              colors = listOf(
                palette.barGlassTop,
                palette.barGlassBottom,
              ),
            ),
          )
          .padding(horizontal = 8.dp, vertical = 10.dp),
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Only the tabs button receives a badge count. Each button's onClick sends its fixed item,
      // whatever is currently selected.
      ShellNavButton(
        contentDescription = stringResource(R.string.tabs),
        icon = Icons.Outlined.OpenInFull,
        selected = selected == BottomNavItem.TABS,
        badgeCount = tabCount,
        onClick = { onSelect(BottomNavItem.TABS) },
      )
      ShellNavButton(
        contentDescription = stringResource(R.string.home),
        icon = Icons.Outlined.Home,
        selected = selected == BottomNavItem.HOME,
        onClick = { onSelect(BottomNavItem.HOME) },
      )
      ShellNavButton(
        contentDescription = stringResource(R.string.library),
        icon = Icons.Outlined.History,
        selected = selected == BottomNavItem.LIBRARY,
        onClick = { onSelect(BottomNavItem.LIBRARY) },
      )
      ShellNavButton(
        contentDescription = stringResource(R.string.settings),
        icon = Icons.Outlined.Settings,
        selected = selected == BottomNavItem.SETTINGS,
        onClick = { onSelect(BottomNavItem.SETTINGS) },
      )
    }
  }
}
