package org.lanvotia.browser.ui.layout

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * A screen that is not large is Compact at any width. Large screens (600dp or more on either
 * width, or an Android size class of LARGE or XLARGE) are Expanded from 840dp and Medium below that.
 */
@Composable
fun rememberLanvotiaWindowLayout(): LanvotiaWindowLayout {
    val config = LocalConfiguration.current
    val widthDp = config.screenWidthDp
    val longerWidth = maxOf(widthDp, config.smallestScreenWidthDp)
    val layoutSize = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return remember(widthDp, longerWidth, layoutSize) {
        val large = longerWidth >= 600 || layoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
        val widthClass = when {
            !large -> WindowWidthClass.Compact
            widthDp >= 840 -> WindowWidthClass.Expanded
            else -> WindowWidthClass.Medium
        }
        LanvotiaWindowLayout(widthClass, widthDp)
    }
}

@Composable
fun currentLanvotiaWindowLayout(): LanvotiaWindowLayout = rememberLanvotiaWindowLayout()
