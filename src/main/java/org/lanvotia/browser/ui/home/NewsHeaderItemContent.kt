/*
 * Draws the news section heading as one lazy-list item: a semibold titleMedium text in the palette
 * foreground colour, kept within the tablet content width.
 */
package org.lanvotia.browser.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout
import org.lanvotia.browser.ui.layout.TabletContentWidth
import org.lanvotia.browser.ui.theme.LanvotiaPalette

internal class NewsHeaderItemContent(
    private val layout: LanvotiaWindowLayout,
    private val palette: LanvotiaPalette,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        TabletContentWidth {
            val newsLabel = stringResource(R.string.news)
            Text(
                text = newsLabel,
                modifier = Modifier.padding(horizontal = layout.horizontalPadding, vertical = 8.dp),
                color = palette.foreground,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
