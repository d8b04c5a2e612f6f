/*
 * Paints the app's themed glass look from colors read through lanvotiaPalette. AmbientBackground
 * fills its box with a three-stop linear gradient, lays a radial glow fading to transparent over
 * it, then draws the caller's content on top. GlassSurface wraps content in a rounded panel with a
 * drop shadow, clip, optional border and a two-color gradient fill, with shadow strength picked by
 * whether the palette is dark.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.ui.theme.lanvotiaPalette

@Composable
fun AmbientBackground(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val palette = lanvotiaPalette()
    Box(
        modifier = modifier
            .background(
                Brush.linearGradient(
                    listOf(
                        palette.backgroundTop,
                        palette.backgroundMid,
                        palette.backgroundBottom,
                    ),
                ),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize covers the parent's bounds without taking part in measuring it, so the
        // glow never changes the box's size; it is declared before content so it sits underneath.
        Box(
            Modifier
                .matchParentSize()
                .background(
                    Brush.radialGradient(
                        listOf(
                            palette.accentGlow,
                            Color.Transparent,
                        ),
                        radius = 900f,
                    ),
                )
        )
        content()
    }
}

@Composable
fun GlassSurface(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 20.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    val palette = lanvotiaPalette()
    val shape = RoundedCornerShape(cornerRadius)
    // Dark palettes get a stronger shadow: ambient alpha 0.22 and spot 0.22 × 0.8 = 0.176, against
    // 0.08 and 0.064 when light.
    val shadowAlpha = if (palette.isDark) 0.22f else 0.08f
    // The border is only drawn when the palette's border color is visible.
    val borderModifier =
        if (palette.glassBorder.alpha > 0.01f) {
            Modifier.border(1.dp, palette.glassBorder, shape)
        } else {
            Modifier
        }
    Box(
        modifier = modifier
            .shadow(
                elevation = if (palette.isDark) 6.dp else 8.dp,
                shape = shape,
                ambientColor = Color.Black.copy(alpha = shadowAlpha),
                spotColor = Color.Black.copy(alpha = shadowAlpha * 0.8f),
            )
            .clip(shape)
            .then(borderModifier)
            .background(
                Brush.linearGradient(
                    listOf(
                        palette.glassFillTop,
                        palette.glassFillBottom,
                    ),
                ),
            ),
        content = content,
    )
}
