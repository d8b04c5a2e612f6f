/*
 * Renders the browsing history as a scrolling list, with an optional clear button on top, one
 * tappable row per entry, and an empty-state message when no entries are left. Clearing happens in
 * stages. A local `clearing` flag hides the rows with an exit animation, and a coroutine waits for
 * that animation before calling the caller's clear callback. It then sets `clearedMessage`, so the
 * empty state briefly shows a confirmation before switching to the usual empty text. The caller
 * owns the entries list, and this screen only reacts when it changes.
 */
package org.lanvotia.browser.ui.history

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.HistoryEntry
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.theme.lanvotiaPalette

@Composable
fun HistoryScreen(
    entries: List<HistoryEntry>,
    onOpen: (String) -> Unit,
    onClearHistory: () -> Unit,
    showClearButton: Boolean = true,
) {
    val palette = lanvotiaPalette()
    // Work launched in this scope is cancelled when the screen leaves composition, so a clear
    // still pending at that point never reaches onClearHistory.
    val coroutineScope = rememberCoroutineScope()

    // True from the tap until 80 ms after onClearHistory; while it is true the button is disabled
    // and shows loading text, and the empty state is held back.
    var clearing by remember { mutableStateOf(false) }
    // Picks which empty-state text is shown; it stays true for 1800 ms after clearing ends.
    var clearedMessage by remember { mutableStateOf(false) }

    // Lets the rows fade out before the history is actually cleared, then briefly shows a confirmation.
    val clearAnimated = {
        if (!clearing && entries.isNotEmpty()) {
            // The guard above ignores taps during a clear or on an empty list, so each run calls
            // onClearHistory at most once.
            clearing = true
            coroutineScope.launch {
                // 340 ms outlasts the 320 ms row exit animation, so the rows are gone before the
                // list changes. Timeline: tap at 0, clear at 340, flag drops at 420, confirmation
                // ends at 2220.
                delay(340)
                onClearHistory()
                // Gives the parent a moment to pass in the new entries; if entries is still
                // non-empty when clearing drops, the rows become visible again.
                delay(80)
                clearing = false
                clearedMessage = true
                delay(1800)
                clearedMessage = false
            }
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A fixed key keeps the button item stable while entry items come and go, and shrinking on
        // exit closes the gap it leaves.
        item(key = "clear_action") {
            AnimatedVisibility(
                visible = showClearButton && entries.isNotEmpty(),
                enter = fadeIn(tween(200)),
                exit = fadeOut(tween(280)) + shrinkVertically(animationSpec = tween(280)),
            ) {
                OutlinedButton(
                    onClick = clearAnimated,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !clearing,
                ) {
                    Text(
                        if (clearing) stringResource(R.string.loading)
                        else stringResource(R.string.clear_data),
                    )
                }
            }
        }

        when {
            // While clearing, an empty list falls through to the else branch and renders nothing,
            // so the "no history" text never flashes before the confirmation.
            entries.isEmpty() && !clearing -> item(key = "empty_state") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(280.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // This item first appears with clearedMessage already true, so it starts on
                    // the cleared text and fades to the plain empty text at 2220 ms.
                    AnimatedContent(
                        targetState = clearedMessage,
                        transitionSpec = { fadeIn(tween(320)) togetherWith fadeOut(tween(220)) },
                        label = "historyEmpty",
                    ) { cleared ->
                        Text(
                            text = if (cleared) stringResource(R.string.history_cleared)
                                   else stringResource(R.string.no_history),
                            color = palette.secondaryText,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }

            else -> items(
                items = entries,
                key = { it.id },
            ) { entry ->
                AnimatedVisibility(
                    visible = !clearing,
                    exit = fadeOut(tween(320)) + shrinkVertically(animationSpec = tween(320)),
                ) {
                    // All rows hide together when clearing becomes true; a tap passes the entry's
                    // URL to onOpen.
                    GlassSurface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onOpen(entry.url) },
                    ) {
                        Column(modifier = Modifier.padding(14.dp)) {
                            // The title and URL are each kept to one line and ellipsized, so every
                            // row stays the same height.
                            Text(
                                text = entry.title,
                                color = palette.foreground,
                                style = MaterialTheme.typography.titleSmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                            Text(
                                text = entry.url,
                                color = palette.secondaryText,
                                style = MaterialTheme.typography.bodySmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }
        }
    }
}
