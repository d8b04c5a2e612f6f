/*
 * Defines the light and dark palettes and the composition local that carries the current one.
 * Composables read it through lanvotiaPalette(), and LanvotiaBrowserTheme provides the palette for
 * the chosen mode. Because it is a staticCompositionLocalOf, providing a different palette
 * recomposes everything under the provider instead of tracking individual readers.
 */
package org.lanvotia.browser.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Reuses the Color.kt constants for the top background, foreground and secondary text; iconMuted
 * and barUnselectedTint share the secondary text color. barBorder is transparent, so bars draw no
 * visible edge, and accentGlow is the accent at 8% alpha.
 */
val LightLanvotiaPalette = LanvotiaPalette(
    backgroundTop = LanvotiaBackground,
    backgroundMid = Color(0xFFECEEF4),
    backgroundBottom = Color(0xFFF8F9FB),
    foreground = LanvotiaForeground,
    secondaryText = LanvotiaSecondaryText,
    iconMuted = LanvotiaSecondaryText,
    glassFillTop = Color(0xE6FFFFFF),
    glassFillBottom = Color(0xCCFFFFFF),
    glassBorder = Color(0x1A000000),
    barGlassTop = Color(0xE6FFFFFF),
    barGlassBottom = Color(0xCCFFFFFF),
    barBorder = Color.Transparent,
    barUnselectedTint = LanvotiaSecondaryText,
    cardSurface = Color.White,
    cardFooter = Color(0xFFF8F9FB),
    accentGlow = LanvotiaAccent.copy(alpha = 0.08f),
    isDark = false,
)

/** The same fields as the light palette; the accent glow is stronger and isDark is true. */
val DarkLanvotiaPalette = LanvotiaPalette(
    backgroundTop = Color(0xFF000000),
    backgroundMid = Color(0xFF0A0A0C),
    backgroundBottom = Color(0xFF121214),
    foreground = Color(0xFFFFFFFF),
    secondaryText = Color(0xB3FFFFFF),
    iconMuted = Color(0xD9FFFFFF),
    glassFillTop = Color(0xCC3A3A3C),
    glassFillBottom = Color(0x992E2E30),
    glassBorder = Color(0x24FFFFFF),
    barGlassTop = Color(0xD9232325),
    barGlassBottom = Color(0xB31C1C1E),
    barBorder = Color(0x30FFFFFF),
    barUnselectedTint = Color(0xE6FFFFFF),
    cardSurface = Color(0xFF323234),
    cardFooter = Color(0xFF2A2A2C),
    accentGlow = LanvotiaAccent.copy(alpha = 0.14f),
    isDark = true,
)

/** Defaults to the light palette outside LanvotiaBrowserTheme. */
val LocalLanvotiaPalette = staticCompositionLocalOf { LightLanvotiaPalette }

/**
 * Returns the nearest provided palette, or the light palette when no provider is above the caller.
 */
@Composable
fun lanvotiaPalette(): LanvotiaPalette = LocalLanvotiaPalette.current
