/*
 * Builds the loading placeholders for the news list and services grid. Every placeholder is a
 * `SkeletonBox`, a rounded area painted with a moving gradient from `shimmerBrush`. The card,
 * list, grid and text-line composables only arrange these boxes with sizes and spacing. The news
 * list and services grid read column count, spacing, image height and padding from
 * `currentLanvotiaWindowLayout()`.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.ui.layout.currentLanvotiaWindowLayout

/** Animatsiyalı shimmer skeleton. */
@Composable
fun SkeletonBox(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
) {
    // The clip comes before the background so the gradient stays inside the rounded corners. A
    // `Spacer` has no content, so the box shows nothing unless the caller's modifier gives it a
    // size.
    Spacer(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(shimmerBrush())
    )
}

/**
 * Each call creates its own infinite transition, so every box shimmers on its own clock from when
 * it is composed. `progress` runs linearly from 0 to 1000 over 1100 ms, then jumps back to 0. The
 * gradient runs from (progress − 400, 0) to (progress, 300). At progress 500 that is (100, 0) to
 * (500, 300), so the light band moves right as progress grows.
 */
@Composable
private fun shimmerBrush(): Brush {
    val infinite = rememberInfiniteTransition(label = "shimmer")
    val progress by infinite.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1100, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerOffset",
    )
    // The end colours match and the middle one is lighter. This makes a single highlight stripe on
    // the base grey.
    return Brush.linearGradient(
        colors = listOf(
            Color(0xFFE4E8EE),
            Color(0xFFF3F5F8),
            Color(0xFFE4E8EE),
        ),
        start = Offset(progress - 400f, 0f),
        end = Offset(progress, 300f),
    )
}

/**
 * Lays out a card-shaped placeholder: an image block, then two full-width-ish lines and a short
 * fixed 100 dp line.
 */
@Composable
fun NewsCardSkeleton(
    modifier: Modifier = Modifier,
    imageHeight: Dp = 180.dp,
    cornerRadius: Dp = 18.dp,
) {
    GlassSurface(
        modifier = modifier.fillMaxWidth(),
        cornerRadius = cornerRadius,
    ) {
        Column {
            // Uses the card's corner radius so the image block's corners follow the card outline.
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight),
                cornerRadius = cornerRadius,
            )
            Column(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                SkeletonBox(Modifier.fillMaxWidth().height(14.dp))
                SkeletonBox(Modifier.fillMaxWidth(0.85f).height(14.dp))
                SkeletonBox(Modifier.width(100.dp).height(10.dp))
            }
        }
    }
}

/**
 * Shows `count` card placeholders, arranged in rows of `layout.newsColumns`.
 */
@Composable
fun NewsListSkeleton(
    count: Int = 4,
    modifier: Modifier = Modifier,
) {
    val layout = currentLanvotiaWindowLayout()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(layout.newsGridSpacing),
    ) {
        val cols = layout.newsColumns
        // This is ceiling division, so a partly filled last row still gets a row. With count 5 and
        // 2 columns, (5 + 1) / 2 = 3 rows; count 0 gives no rows.
        repeat((count + cols - 1) / cols) { rowIndex ->
            if (cols == 1) {
                // In the one-column case the card keeps its default 180 dp image and 18 dp
                // corners, not the layout's image height.
                NewsCardSkeleton()
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        layout.newsGridSpacing,
                    ),
                ) {
                    repeat(cols) { columnIndex ->
                        val itemIndex = rowIndex * cols + columnIndex
                        // Slots past `count` exist only in the last row. With count 5 and 2
                        // columns, row 2 gets card index 4 and one empty slot.
                        if (itemIndex < count) {
                            NewsCardSkeleton(
                                modifier = Modifier.weight(1f),
                                imageHeight = layout.newsCardImageHeight,
                                cornerRadius = 16.dp,
                            )
                        } else {
                            // An empty slot takes the same weight as a card, so a short last row
                            // keeps cards the same width as full rows.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The flow row holds one tile placeholder: a square of `ServiceTileSize` with a short label line
 * below it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ServicesGridSkeleton(modifier: Modifier = Modifier) {
    val layout = currentLanvotiaWindowLayout()
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = layout.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 6.dp),
        ) {
            SkeletonBox(
                modifier = Modifier.size(ServiceTileSize),
                cornerRadius = 14.dp,
            )
            Spacer(Modifier.height(4.dp))
            TextLineSkeleton(widthFraction = 0.7f, height = 9.dp)
        }
    }
}

/**
 * The line fills `widthFraction` of the available width; 0.7 gives seventy percent.
 */
@Composable
fun TextLineSkeleton(
    widthFraction: Float = 1f,
    height: Dp = 12.dp,
    modifier: Modifier = Modifier,
) {
    SkeletonBox(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .height(height),
        cornerRadius = 6.dp,
    )
}
