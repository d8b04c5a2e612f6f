package org.lanvotia.browser.ui.components

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

/**
 * Going deeper, the new page slides in from a fifth of the width on the right while the old one
 * drifts an eighth to the left; going back mirrors both. Only the direction differs.
 */
fun subpageNavTransition(forward: Boolean): ContentTransform {
    val enterSlide = tween<IntOffset>(320, easing = FastOutSlowInEasing)
    val exitSlide = tween<IntOffset>(280, easing = FastOutSlowInEasing)
    val enter = if (forward) {
        slideInHorizontally(enterSlide) { it / 5 }
    } else {
        slideInHorizontally(enterSlide) { -it / 8 }
    } + fadeIn(tween(280))
    val exit = if (forward) {
        slideOutHorizontally(exitSlide) { -it / 8 }
    } else {
        slideOutHorizontally(exitSlide) { it / 5 }
    } + fadeOut(tween(220))
    return enter togetherWith exit
}
