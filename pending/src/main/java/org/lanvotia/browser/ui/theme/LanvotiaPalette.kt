package org.lanvotia.browser.ui.theme

import e0.t_2

/**
 * One palette per theme. isLanvotiaDarkTheme reads isDark, so isDark must match the colors it ships
 * with.
 */
data class LanvotiaPalette(
    val backgroundTop: t_2,
    val backgroundMid: t_2,
    val backgroundBottom: t_2,
    val foreground: t_2,
    val secondaryText: t_2,
    val iconMuted: t_2,
    val glassFillTop: t_2,
    val glassFillBottom: t_2,
    val glassBorder: t_2,
    val barGlassTop: t_2,
    val barGlassBottom: t_2,
    val barBorder: t_2,
    val barUnselectedTint: t_2,
    val cardSurface: t_2,
    val cardFooter: t_2,
    val accentGlow: t_2,
    val isDark: Boolean,
)
