/*
 * Renders bookmarks as a scrolling column of tappable cards and hands the tapped bookmark's URL to
 * the caller's onOpen callback. It holds no state of its own: the caller owns both the list and
 * what opening a URL does.
 */
package org.lanvotia.browser.ui.bookmarks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.Bookmark
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/**
 * Bookmarks list. Shows a placeholder text when there are no bookmarks,
 * otherwise one glass row per bookmark; tapping a row opens its URL.
 */
@Composable
fun BookmarksScreen(
    bookmarks: List<Bookmark>,
    onOpen: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colors come from the app palette rather than the Material color scheme, and the same palette
    // serves both the placeholder and the rows.
    val palette = lanvotiaPalette()
    if (bookmarks.isEmpty()) {
        Text(
            text = stringResource(R.string.no_bookmarks),
            modifier = modifier
                .fillMaxSize()
                .padding(24.dp),
            color = palette.secondaryText,
        )
        // Returning here means the lazy list is never composed for an empty list, and the caller's
        // modifier goes to whichever branch is shown.
        return
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
    ) {
        // Keying rows by id lets Compose keep each row's state when bookmarks are inserted or
        // reordered, so these ids must be unique within the list.
        items(bookmarks, key = { it.id }) { bookmark ->
            GlassSurface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable { onOpen(bookmark.url) },
            ) {
                Column(modifier = Modifier.padding(14.dp)) {
                    // Title and URL are each clipped to one ellipsized line, so every card stays
                    // two lines tall however long the text.
                    Text(
                        text = bookmark.title,
                        color = palette.foreground,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(
                        text = bookmark.url,
                        color = palette.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
