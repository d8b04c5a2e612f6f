package org.lanvotia.browser.ui.theme

import H.P_2
import H.S_2
import H.Z_2
import H.n0_2

import K.b_2

import L.d_2

import android.content.res.Configuration

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

import e0.L_2
import e0.t_2

import org.lanvotia.browser.domain.AppThemeMode

// The last argument is the bit mask of the color scheme parameters left at their defaults.
private val LightColors = S_2.d(
    lanvotiaAccent,
    t_2.c,
    t_2.f,
    lanvotiaForeground,
    t_2.b(0.85f, t_2.c),
    lanvotiaForeground,
    L_2.d(4293717748L),
    lanvotiaSecondaryText,
    L_2.d(4291940822L),
    -67624964
)

private val DarkColors = P_2(
    lanvotiaAccent,
    t_2.c,
    b_2.n,
    b_2.h,
    b_2.d,
    b_2.p,
    b_2.i,
    b_2.q,
    b_2.j,
    b_2.y,
    b_2.k,
    b_2.z,
    b_2.l,
    t_2.f,
    t_2.c,
    L_2.d(4281084974L),
    t_2.c,
    L_2.d(4282006076L),
    L_2.d(3439329279L),
    lanvotiaAccent,
    b_2.e,
    b_2.c,
    b_2.a,
    b_2.f,
    b_2.b,
    b_2.g,
    L_2.d(4282927178L),
    b_2.m,
    b_2.o,
    b_2.r,
    b_2.x,
    b_2.s,
    b_2.t,
    b_2.u,
    b_2.v,
    b_2.w
)

@Composable
fun LanvotiaBrowserTheme(
    mode: AppThemeMode = AppThemeMode.SYSTEM,
    content: @Composable () -> Unit
) {
    // SYSTEM checks only the night bits of uiMode, so any value other than UI_MODE_NIGHT_YES,
    // including undefined, gives light.
    val dark = when (mode) {
        AppThemeMode.LIGHT -> false
        AppThemeMode.DARK -> true
        AppThemeMode.SYSTEM -> (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    // The palette and the color scheme below follow this one flag, so they always match.
    val palette = if (dark) darkLanvotiaPalette else lightLanvotiaPalette

    d_2.a(localLanvotiaPalette.a(palette)) {
        n0_2.a(if (dark) DarkColors else LightColors, null, null) {
            d_2.a(Z_2.a.a(palette.foreground)) {
                content()
            }
        }
    }
}

/**
 * Reports the palette's isDark, so a forced LIGHT or DARK mode overrides the device night setting.
 */
@Composable
fun isLanvotiaDarkTheme(): Boolean = localLanvotiaPalette.current.isDark
