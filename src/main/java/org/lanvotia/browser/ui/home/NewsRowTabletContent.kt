/*
 * Draws one row of the news grid from a slice of articles. With a single column it shows the first
 * article as a card; otherwise it places the cards side by side with equal weights, stretches each
 * to the row's height, and fills any gap at the end with spacers. Each card gets title, source,
 * the first ten characters of the publication time, image, description and a click callback bound
 * to its own article.
 */
package org.lanvotia.browser.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.ui.components.NewsCard
import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout

internal class NewsRowTabletContent(
    private val newsColumns: Int,
    private val row: List<NewsArticle>,
    private val onNewsClick: (NewsArticle) -> Unit,
    private val layout: LanvotiaWindowLayout,
) {
    @Composable
    operator fun invoke(tabletScope: ColumnScope) {
        // The single-column path reads only row[0], so the row must hold at least one article or
        // this throws.
        if (newsColumns == 1) {
            // take(10) keeps at most the first ten characters: a 25-character timestamp shrinks to
            // its first 10, and a shorter string stays whole.
            NewsCard(
                row[0].title,
                row[0].source,
                row[0].publishedAt.take(10),
                row[0].imageUrl,
                row[0].description,
                { onNewsClick(row[0]) },
                Modifier.padding(horizontal = layout.horizontalPadding, vertical = 5.dp),
            )
            return
        }
        // IntrinsicSize.Min makes the row as tall as its tallest card needs, so the fillHeight
        // cards all share that one height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = layout.horizontalPadding, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(layout.newsGridSpacing),
        ) {
            row.forEach { article ->
                NewsCard(
                    article.title,
                    article.source,
                    article.publishedAt.take(10),
                    article.imageUrl,
                    article.description,
                    { onNewsClick(article) },
                    Modifier.weight(1f),
                    fillHeight = true,
                )
            }
            // Pad an incomplete last row so cards keep the same width
            repeat(newsColumns - row.size) {
                // With 3 columns and 2 articles, one weight-1 spacer takes the third share; if the
                // row held more articles than columns, the count would be negative and repeat
                // would draw nothing.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
