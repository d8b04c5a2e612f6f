/*
 * Resolves a theme mode to light or dark and provides the matching Lanvotia palette and Material
 * color scheme to content. The palette is provided outermost, so isLanvotiaDarkTheme and content
 * read the same choice.
 */
package org.lanvotia.browser.ui.theme

import android.content.res.Configuration

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

import org.lanvotia.browser.domain.AppThemeMode

// Parameters not named here keep Material's defaults.
private val LightColors = lightColorScheme(
    primary = LanvotiaAccent,
    onPrimary = Color.White,
    background = Color.Transparent,
    onBackground = LanvotiaForeground,
    surface = Color.White.copy(alpha = 0.85f),
    onSurface = LanvotiaForeground,
    surfaceVariant = Color(0xFFECEEF4),
    onSurfaceVariant = LanvotiaSecondaryText,
    outline = Color(0xFFD1D1D6),
)

/**
 * Like the light scheme, background is transparent; unlike it, surfaceTint is set to the accent.
 */
private val DarkColors = darkColorScheme(
    primary = LanvotiaAccent,
    onPrimary = Color.White,
    background = Color.Transparent,
    onBackground = Color.White,
    surface = Color(0xFF2C2C2E),
    onSurface = Color.White,
    surfaceVariant = Color(0xFF3A3A3C),
    onSurfaceVariant = Color(0xCCFFFFFF),
    surfaceTint = LanvotiaAccent,
    outline = Color(0xFF48484A),
)

@Composable
fun LanvotiaBrowserTheme(
    mode: AppThemeMode = AppThemeMode.SYSTEM,
    content: @Composable () -> Unit
) {
    val dark = when (mode) {
        AppThemeMode.LIGHT -> false
        AppThemeMode.DARK -> true
        // Masking uiMode keeps only its night bits; only UI_MODE_NIGHT_YES counts as dark, so an
        // undefined night mode falls back to light.
        AppThemeMode.SYSTEM -> (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    val palette = if (dark) DarkLanvotiaPalette else LightLanvotiaPalette

    CompositionLocalProvider(LocalLanvotiaPalette provides palette) {
        MaterialTheme(colorScheme = if (dark) DarkColors else LightColors) {
            // Text and icons without an explicit color take the palette foreground.
            CompositionLocalProvider(LocalContentColor provides palette.foreground) {
                content()
            }
        }
    }
}

/**
 * Within LanvotiaBrowserTheme this reflects the resolved mode, so LIGHT yields false even when the
 * system is in night mode.
 */
@Composable
fun isLanvotiaDarkTheme(): Boolean = LocalLanvotiaPalette.current.isDark
