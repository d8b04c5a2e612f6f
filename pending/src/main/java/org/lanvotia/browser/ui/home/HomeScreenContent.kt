/*
 * Builds the browser home page as one lazily composed vertical list. Its sections follow the
 * user's settings: a header with an optional omnibox, optional service cards, and an optional news
 * feed. All data and callbacks come in as parameters. The only state it changes is the
 * caller-owned voice counter. News arrives already grouped into rows, and each short row is padded
 * out to the column count so cards in every row line up.
 */
package org.lanvotia.browser.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.domain.OmniboxSuggestion
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.domain.WeatherInfo
import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout
import org.lanvotia.browser.ui.layout.TabletContentWidth
import org.lanvotia.browser.ui.layout.WindowBreakpoint
import org.lanvotia.browser.ui.theme.LanvotiaPalette

/**
 * The scroll state is passed in, so the caller holds the scroll position. A row longer than
 * newsColumns gets no filler, because repeat with a negative count runs zero times.
 */
@Composable
internal fun HomeScreenContent(
    shellInset: Dp,
    listState: LazyListState,
    layout: LanvotiaWindowLayout,
    settings: UserSettings,
    weather: WeatherInfo,
    omniboxText: String,
    onOmniboxChange: (String) -> Unit,
    onOmniboxSubmit: () -> Unit,
    onOmniboxFocus: (Boolean) -> Unit,
    omniboxFocused: Boolean,
    suggestions: List<OmniboxSuggestion>,
    onSuggestionClick: (OmniboxSuggestion) -> Unit,
    servicesLoading: Boolean,
    services: List<ServiceItem>,
    onServiceClick: (ServiceItem) -> Unit,
    onServicesSheet: () -> Unit,
    palette: LanvotiaPalette,
    newsLoading: Boolean,
    news: List<NewsArticle>,
    newsError: Boolean,
    newsRows: List<List<NewsArticle>>,
    newsColumns: Int,
    onNewsClick: (NewsArticle) -> Unit,
    newsLoadingMore: Boolean,
    voiceTrigger: MutableState<Int>,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(shellInset + 16.dp),
    ) {
        item {
            Column(
                modifier = Modifier.padding(bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                HomeHeader(layout, settings, weather)
                if (settings.showOmnibox) {
                    Box(Modifier.padding(horizontal = 8.dp)) {
                        // Starting voice input only increments voiceTrigger, so anything observing
                        // that state sees a new value on each press. Stopping does nothing here.
                        OmniboxBar(
                            text = omniboxText,
                            onTextChange = onOmniboxChange,
                            onSubmit = onOmniboxSubmit,
                            onVoiceStart = { voiceTrigger.value++ },
                            onVoiceStop = {},
                            suggestions = suggestions,
                            onSuggestionClick = onSuggestionClick,
                            onFocusChange = onOmniboxFocus,
                            isFocused = omniboxFocused,
                            layout = layout,
                        )
                    }
                }
            }
        }

        if (settings.showServices) {
            item {
                // Skeletons replace the section only while loading with no cards yet. A reload
                // with cards already present keeps showing the old cards. When loading is done and
                // the list is empty, the header still renders above an empty pager or row.
                if (servicesLoading && services.isEmpty()) {
                    ServiceCardsLoading()
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        HomeSectionHeader(
                            monogram = "⠿",
                            title = "Services",
                            kicker = "xızmatlar",
                        )
                        // On Phone the cards go in a pager. Tablet and Desktop both use a row, but
                        // only Desktop adds a "more" entry that opens the services sheet.
                        when (layout.breakpoint) {
                            WindowBreakpoint.Phone -> ServiceCardsPager(services, onServiceClick)
                            WindowBreakpoint.Tablet ->
                                ServiceCardsRow(services, onServiceClick, showMore = false)
                            WindowBreakpoint.Desktop ->
                                ServiceCardsRow(
                                    services = services,
                                    onServiceClick = onServiceClick,
                                    showMore = true,
                                    onMoreClick = onServicesSheet,
                                )
                        }
                    }
                }
            }
        }

        if (settings.showNews) {
            item {
                HomeSectionHeader(
                    monogram = "◆",
                    title = "News",
                    kicker = "täzelikler",
                    palette = palette,
                )
            }
            // The skeleton appears only for a first load, before any article exists.
            if (newsLoading && news.isEmpty()) {
                item { NewsLoadingSkeletons() }
            }
            // Because this requires loading to be finished, the error and the skeleton can never
            // show at the same time.
            if (newsError && news.isEmpty() && !newsLoading) {
                item { NewsLoadError() }
            }
            // Each row is keyed by the ids of the articles it holds.
            items(
                newsRows,
                key = { row -> row.joinToString { it.id } },
            ) { row ->
                TabletContentWidth {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // In a row of three or more, the first article gets weight 1.45 and the
                        // rest get 1. With three articles, the first takes 1.45 of 3.45, about 42%
                        // of the width. It is marked featured only on Desktop, though it is
                        // widened on every breakpoint.
                        row.forEach { article ->
                            NewsArticleCard(
                                article = article,
                                onClick = onNewsClick,
                                isFeatured = layout.breakpoint == WindowBreakpoint.Desktop &&
                                    article == row.firstOrNull() && row.size >= 3,
                                modifier = Modifier.weight(if (article == row.firstOrNull() && row.size >= 3) 1.45f else 1f),
                            )
                        }
                        // Empty boxes of weight 1 fill the missing columns. With three columns and
                        // a two-article row, one box is added, so each card keeps a third of the
                        // width instead of stretching to half.
                        repeat(newsColumns - row.size) {
                            Box(Modifier.weight(1f))
                        }
                    }
                }
            }
            // While more news loads, skeletons are added after the existing rows.
            if (newsLoadingMore) {
                item { NewsLoadingSkeletons() }
            }
        }
    }
}
