/*
 * Shows a loading placeholder for the news list as one lazy-list item, kept within the tablet
 * content width.
 */
package org.lanvotia.browser.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.lanvotia.browser.ui.components.NewsListSkeleton
import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout
import org.lanvotia.browser.ui.layout.TabletContentWidth

internal class NewsSkeletonItemContent(
    private val layout: LanvotiaWindowLayout,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The row count is 6 or 4, and the skeleton is inset by the same horizontal padding as the
        // news rows.
        TabletContentWidth {
            // More placeholder rows when the list-detail layout is used
            NewsListSkeleton(
                if (layout.useListDetail) 6 else 4,
                Modifier.padding(horizontal = layout.horizontalPadding),
            )
        }
    }
}
