package org.lanvotia.browser.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * One palette per theme. isLanvotiaDarkTheme reads isDark, so isDark must match the colors it ships
 * with.
 */
data class LanvotiaPalette(
    val backgroundTop: Color,
    val backgroundMid: Color,
    val backgroundBottom: Color,
    val foreground: Color,
    val secondaryText: Color,
    val iconMuted: Color,
    val glassFillTop: Color,
    val glassFillBottom: Color,
    val glassBorder: Color,
    val barGlassTop: Color,
    val barGlassBottom: Color,
    val barBorder: Color,
    val barUnselectedTint: Color,
    val cardSurface: Color,
    val cardFooter: Color,
    val accentGlow: Color,
    val isDark: Boolean,
)
