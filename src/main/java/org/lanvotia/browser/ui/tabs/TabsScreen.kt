/*
 * Shows the open browser tabs as a grid of cards, or a centred message when there are none. The
 * screen swaps between the two with a crossfade. TabsScreen keeps a set of tab ids that are being
 * closed. A card's close button adds its id to that set, which hides the card with a fade and
 * shrink. After a fixed delay it calls onCloseTab and drops the id again. Tapping a card passes
 * its id to onTabClick straight away. SafariTabCard chooses its preview area from the tab's URL
 * and its stored preview file.
 */
package org.lanvotia.browser.ui.tabs

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.BrowserTab
import org.lanvotia.browser.ui.components.currentShellBottomInset
import org.lanvotia.browser.ui.layout.TabletContentWidth
import org.lanvotia.browser.ui.layout.currentLanvotiaWindowLayout
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/**
 * The tabs list is the source of truth: this screen never removes a tab itself, so the caller must
 * drop the tab from the list when onCloseTab runs, or the card will come back.
 */
@Composable
fun TabsScreen(
    tabs: List<BrowserTab>,
    onTabClick: (Long) -> Unit,
    onCloseTab: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The set is replaced, never mutated in place, so each change is a new state value that
    // Compose notices and recomposes for.
    var closingTabIds by remember { mutableStateOf(emptySet<Long>()) }
    val scope = rememberCoroutineScope()
    val palette = lanvotiaPalette()
    val layout = currentLanvotiaWindowLayout()
    val shellInset = currentShellBottomInset()

    // Marks the tab as closing so its exit animation plays, then removes it once the animation is done.
    fun closeAnimated(tabId: Long) {
        // Guards against repeated taps: a second close on an id whose delay is still running
        // returns here, so onCloseTab fires once per close.
        if (tabId in closingTabIds) return
        closingTabIds = closingTabIds + tabId
        // The scope is tied to this composable, so if the screen leaves composition during the
        // delay, the coroutine is cancelled and onCloseTab is never called for that tab.
        scope.launch {
            // The wait is a fixed time, not linked to the exit spring. If the exit animation is
            // slowed past 380 ms, the card is removed from the list before it has finished
            // animating out.
            delay(380)
            onCloseTab(tabId)
            // The id is cleared after the callback. If the parent still lists the tab at that
            // point, the card becomes visible again instead of staying hidden.
            closingTabIds = closingTabIds - tabId
        }
    }

    Column(
        modifier
            .fillMaxSize()
            .statusBarsPadding(),
    ) {
        TabletContentWidth {
            Text(
                stringResource(R.string.tabs),
                color = palette.foreground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = layout.horizontalPadding, vertical = 14.dp),
            )
        }

        // The target is a Boolean, so this transition runs only when the list goes from empty to
        // non-empty or back; closing one of several tabs does not crossfade. weight(1f) gives it
        // the height left below the title.
        AnimatedContent(
            targetState = tabs.isEmpty(),
            modifier = Modifier.weight(1f),
            transitionSpec = { fadeIn(tween(320)) togetherWith fadeOut(tween(280)) },
            label = "tabsContent",
        ) { empty ->
            if (empty) {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        stringResource(R.string.no_tabs),
                        color = palette.secondaryText,
                    )
                }
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(layout.tabGridColumns),
                    contentPadding = PaddingValues(
                        start = layout.horizontalPadding,
                        top = 4.dp,
                        end = layout.horizontalPadding,
                        bottom = shellInset + 16.dp,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Keying by id keeps each item's visibility state with its own tab when others
                    // are removed. Lazy grids need these keys to be unique, so two tabs with the
                    // same id would break the grid.
                    items(tabs, key = { it.id }) { tab ->
                        val isClosing = tab.id in closingTabIds
                        // Because it starts visible, a card appears with no enter animation. When
                        // it turns invisible, it fades out and shrinks to 90% scale on a stiff
                        // spring.
                        this@Column.AnimatedVisibility(
                            visible = !isClosing,
                            exit = fadeOut(spring(dampingRatio = 0.85f, stiffness = 1500f)) +
                                scaleOut(
                                    animationSpec = spring(dampingRatio = 0.85f, stiffness = 1500f),
                                    targetScale = 0.9f,
                                ),
                        ) {
                            SafariTabCard(
                                tab = tab,
                                onClick = { onTabClick(tab.id) },
                                onClose = { closeAnimated(tab.id) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One tab card: a square preview on top and a footer row below with the title and a close button.
 */
@Composable
private fun SafariTabCard(
    tab: BrowserTab,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    val palette = lanvotiaPalette()
    // A tab counts as blank when its URL is about:blank, empty or only whitespace.
    val isBlank = tab.url == "about:blank" || tab.url.isBlank()
    val cardShape = RoundedCornerShape(14.dp)
    // The shadow comes before clip, so it is drawn outside the rounded shape. clickable comes
    // after clip, so the press ripple stays inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 8.dp,
                shape = cardShape,
                ambientColor = Color.Black.copy(alpha = 0.08f),
            )
            .clip(cardShape)
            .background(palette.cardSurface)
            .border(1.dp, palette.glassBorder, cardShape)
            .clickable(onClick = onClick),
    ) {
        val preview = tab.previewPath
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)),
        ) {
            when {
                // An image needs all three: a non-blank URL, a non-blank path and a file that
                // exists. For example, a blank tab that still has a saved preview path gets the
                // gradient, and a page whose preview file is gone falls through to the flat
                // placeholder.
                !isBlank && !preview.isNullOrBlank() && File(preview).exists() -> {
                    AsyncImage(
                        model = File(preview),
                        contentDescription = tab.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // Blank tabs get a gradient with a slightly larger, fainter search icon.
                isBlank -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        palette.backgroundTop,
                                        palette.backgroundMid,
                                    ),
                                ),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            Icons.Default.Search,
                            null,
                            tint = palette.secondaryText.copy(alpha = 0.35f),
                            modifier = Modifier.size(36.dp),
                        )
                    }
                }
                else -> {
                    // Pages with no usable preview get a flat background and a smaller, slightly
                    // stronger icon.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(palette.backgroundMid),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            Icons.Default.Search,
                            null,
                            tint = palette.secondaryText.copy(alpha = 0.4f),
                            modifier = Modifier.size(32.dp),
                        )
                    }
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(palette.cardFooter)
                .padding(start = 10.dp, top = 8.dp, end = 2.dp, bottom = 8.dp),
        ) {
            Text(
                text = tab.title,
                color = palette.foreground,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(end = 36.dp),
            )
            // The button handles its own click, so tapping it closes the tab without also opening
            // it through the card's clickable.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(32.dp),
            ) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = stringResource(R.string.close_tab),
                    tint = palette.secondaryText,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}
