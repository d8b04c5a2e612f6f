/*
 * Base brand colors as ARGB values; only the two glass colors have an alpha byte below FF, so they
 * are translucent.
 */
package org.lanvotia.browser.ui.theme

import androidx.compose.ui.graphics.Color

val LanvotiaBackground = Color(0xFFF5F5F7)
val LanvotiaForeground = Color(0xFF1D1D1F)
val LanvotiaAccent = Color(0xFF00ACEE)
val LanvotiaSecondaryText = Color(0xFF6E6E73)
val LanvotiaChipText = Color(0xFF3A3A3C)
val GlassBg = Color(0x94FFFFFF)
val GlassBorder = Color(0xA6FFFFFF)
