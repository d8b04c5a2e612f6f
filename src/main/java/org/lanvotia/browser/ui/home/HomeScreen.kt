/*
 * Builds the home page from state held by the caller. Every value arrives as a parameter and every
 * user action leaves through a callback; only the voice trigger counter and the list scroll state
 * live here. The header, services, news rows and a bottom spacer all go into one LazyColumn inside
 * a pull-to-refresh box. A flag derived from that list's scroll position drives paging through
 * onLoadMoreNews. The services sheet is composed outside the refresh box, only while
 * servicesSheetOpen is true. ServicesGridContent caps the grid at nine tiles and adds a "more"
 * tile that asks for that sheet.
 */
package org.lanvotia.browser.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.domain.OmniboxSuggestion
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.domain.WeatherInfo
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.components.LanvotiaBrandLogo
import org.lanvotia.browser.ui.components.OmniboxField
import org.lanvotia.browser.ui.components.ServiceIconContent
import org.lanvotia.browser.ui.components.ServiceIconTile
import org.lanvotia.browser.ui.components.ServiceMoreTile
import org.lanvotia.browser.ui.components.SuggestionsDropdown
import org.lanvotia.browser.ui.components.VoiceSearchHost
import org.lanvotia.browser.ui.components.WeatherWidget
import org.lanvotia.browser.ui.components.currentShellBottomInset
import org.lanvotia.browser.ui.layout.TabletContentWidth
import org.lanvotia.browser.ui.layout.currentLanvotiaWindowLayout
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/**
 * The home page: weather, brand logo, omnibox with suggestions and voice search, the services grid
 * with its "more" sheet, and the news list, which loads its next page near the end and refreshes on
 * pull.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    modifier: Modifier,
    settings: UserSettings,
    weather: WeatherInfo?,
    services: List<ServiceItem>,
    allServices: List<ServiceItem>,
    news: List<NewsArticle>,
    newsTotal: Int,
    newsLoading: Boolean,
    newsLoadingMore: Boolean,
    servicesLoading: Boolean,
    newsError: Boolean,
    omniboxText: String,
    omniboxFocused: Boolean,
    suggestions: List<OmniboxSuggestion>,
    servicesSheetOpen: Boolean,
    onOmniboxTextChange: (String) -> Unit,
    onOmniboxFocusChange: (Boolean) -> Unit,
    onOmniboxSubmit: () -> Unit,
    onServicesSheetOpenChange: (Boolean) -> Unit,
    onSuggestionSelect: (OmniboxSuggestion) -> Unit,
    onServiceOpen: (ServiceItem) -> Unit,
    onNewsArticleClick: (NewsArticle) -> Unit,
    onRefresh: () -> Unit,
    onLoadMoreNews: () -> Unit,
    onVoiceResult: (String) -> Unit,
) {
    val layout = currentLanvotiaWindowLayout()
    val palette = lanvotiaPalette()
    // Each mic tap in the omnibox adds one, and onTriggerConsumed sets the counter back to 0. A
    // tap after a consumed request therefore changes the value again (0 to 1), even if the
    // previous request also stood at 1.
    var voiceTrigger by remember { mutableIntStateOf(0) }
    VoiceSearchHost(settings.langCode, onVoiceResult, voiceTrigger, onTriggerConsumed = { voiceTrigger = 0 })

    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame that changes layoutInfo.
    val nearEnd by remember {
        derivedStateOf {
            // The test is true when the last visible index is within three of the item count.
            // Example: with 20 items, index 17 gives 17 >= 17, which is true; index 16 gives
            // false. With no visible items, last is 0, so any list of three items or fewer counts
            // as near the end.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 3
        }
    }
    // Runs when the end comes near, not on every page that arrives while it is near.
    LaunchedEffect(nearEnd) {
        // A short list reads as near the end, so the isNotEmpty guard keeps paging from starting
        // before the first page exists. The size check stops paging once every article is loaded.
        // Example: 20 loaded of 57 calls onLoadMoreNews, while 57 of 57 does not. A newsTotal of 0
        // never pages.
        if (nearEnd && news.isNotEmpty() && news.size < newsTotal) onLoadMoreNews()
    }

    // The indicator stays up while either flag is true, including during loads that were not
    // started by a pull.
    PullToRefreshBox(isRefreshing = newsLoading || servicesLoading, onRefresh = onRefresh, modifier = modifier) {
        // Status-bar padding goes on the list rather than the box, so the content starts below the
        // status bar.
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            item(key = "header") {
                TabletContentWidth {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = layout.horizontalPadding),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(Modifier.height(12.dp))
                        // The gap below the top is 12 dp, then either the widget plus 28 dp or a
                        // plain 24 dp when weather is off or still null.
                        if (settings.showWeather && weather != null) {
                            WeatherWidget(weather)
                            Spacer(Modifier.height(28.dp))
                        } else {
                            Spacer(Modifier.height(24.dp))
                        }
                        // The list-detail layout uses a smaller logo and a smaller gap: 48 dp and
                        // 32 dp, against 52 dp and 40 dp.
                        LanvotiaBrandLogo(size = if (layout.useListDetail) 48.dp else 52.dp)
                        Spacer(Modifier.height(if (layout.useListDetail) 32.dp else 40.dp))
                        OmniboxField(
                            omniboxText,
                            onOmniboxTextChange,
                            onOmniboxSubmit,
                            onOmniboxFocusChange,
                            onVoiceSearch = { voiceTrigger += 1 },
                        )
                        // Suggestions follow focus alone, so the dropdown is composed even when
                        // the suggestions list is empty.
                        if (omniboxFocused) {
                            Spacer(Modifier.height(8.dp))
                            SuggestionsDropdown(suggestions, onSuggestionSelect)
                        }
                    }
                }
            }
            if (settings.showServices) {
                item(key = "services") {
                    // ServicesSectionContent returns a function, which is then applied to this
                    // item's scope.
                    ServicesSectionContent(servicesLoading, services, layout, onServicesSheetOpenChange, onServiceOpen)(this)
                }
            }
            if (settings.showNews) {
                item(key = "newsHeader") { NewsHeaderItemContent(layout, palette)(this) }
                // The skeleton shows only on a first load with nothing to show. A refresh with
                // articles already present keeps the old rows instead.
                if (newsLoading && news.isEmpty()) {
                    item(key = "newsSkeleton") { NewsSkeletonItemContent(layout)(this) }
                }
                // The error row shows only when there are no articles and no load is running. An
                // error on top of existing articles adds nothing.
                if (newsError && news.isEmpty() && !newsLoading) {
                    item(key = "newsError") { ErrorItemContent(layout, palette)(this) }
                }
                // Articles are grouped into rows of newsColumns. Example: 2 columns and 5 articles
                // give [a,b], [c,d], [e], so the last row may be short. chunked throws unless
                // newsColumns is at least 1. The key joins the ids in a row, so a row's key
                // changes whenever its members change. Duplicate keys would be rejected by the
                // list.
                items(news.chunked(layout.newsColumns), key = { row -> row.joinToString(",") { it.id } }) { row ->
                    TabletContentWidth {
                        Column { NewsRowTabletContent(layout.newsColumns, row, onNewsArticleClick, layout)(this) }
                    }
                }
                // The spinner is appended after the last row while the next page loads.
                if (newsLoadingMore) {
                    item(key = "loadingMore") {
                        Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = LanvotiaAccent, modifier = Modifier.size(28.dp))
                        }
                    }
                }
            }
            // The trailing spacer's height is the shell's bottom inset, so the last row can scroll
            // clear of it.
            item(key = "bottom") { Spacer(Modifier.height(currentShellBottomInset())) }
        }
    }

    if (servicesSheetOpen) {
        // Dismissal only reports false; the sheet disappears when the caller passes
        // servicesSheetOpen = false back in.
        ModalBottomSheet(onDismissRequest = { onServicesSheetOpenChange(false) }, containerColor = palette.backgroundTop) {
            Text(
                stringResource(R.string.services),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = palette.foreground,
                modifier = Modifier.padding(start = 20.dp, bottom = 8.dp),
            )
            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each service id is a key, so ids in allServices must be unique.
                items(allServices, key = { it.id }) { service ->
                    GlassSurface(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // The sheet is asked to close before the service is opened, both in
                            // the same click.
                            onServicesSheetOpenChange(false)
                            onServiceOpen(service)
                        },
                    ) {
                        Row(
                            modifier = Modifier.padding(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(Modifier.size(48.dp)) { ServiceIconContent(service, Modifier.fillMaxSize(), 12.dp, clipIcon = true) }
                            Column(Modifier.weight(1f)) {
                                Text(service.name, color = palette.foreground, fontWeight = FontWeight.SemiBold)
                                // A blank description is left out, so that row shrinks to the name
                                // alone.
                                if (service.description.isNotBlank()) {
                                    Text(service.description, style = MaterialTheme.typography.bodySmall, color = palette.secondaryText)
                                }
                            }
                        }
                    }
                }
                // An extra 24 dp after the last service keeps it clear of the sheet's bottom edge.
                item { Spacer(Modifier.height(24.dp)) }
            }
        }
    }
}

/** The first nine services as tiles, then a "more" tile that opens the sheet with all of them. */
@Composable
internal fun ServicesGridContent(
    services: List<ServiceItem>,
    onServicesSheet: (Boolean) -> Unit,
    onServiceClick: (ServiceItem) -> Unit,
) {
    // A list of fewer than nine services shows all of them. The "more" tile below is added
    // whatever the list size, even when it is empty.
    services.take(9).forEach { service -> ServiceIconTile(service, { onServiceClick(service) }) }
    ServiceMoreTile(onClick = { onServicesSheet(true) }) {
        Icon(Icons.Filled.Apps, contentDescription = stringResource(R.string.more), modifier = Modifier.size(24.dp), tint = LanvotiaAccent)
    }
}
