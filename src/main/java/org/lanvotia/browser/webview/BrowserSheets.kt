/*
 * Two modal bottom sheets for the browser screen: one reports the current page's connection, the
 * other lists page actions. Both emit nothing while visible is false, so the caller owns the shown
 * state and must set it false from onDismiss to close them. Each sheet uses the palette's
 * backgroundTop as its container color. The menu describes its rows as BrowserMenuItem values, and
 * a LazyColumn renders them, calling onDismiss before each row's action.
 */
package org.lanvotia.browser.webview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DesktopWindows
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/** The page's connection: secure or not from the scheme, with the host it was loaded from. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowserSecuritySheet(visible: Boolean, url: String, isHttps: Boolean, onDismiss: () -> Unit) {
    // Returning early drops the sheet from composition as soon as visible turns false.
    if (!visible) return
    val palette = lanvotiaPalette()
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = palette.backgroundTop) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.security_details), style = MaterialTheme.typography.titleMedium, color = palette.foreground)
            Text(android.net.Uri.parse(url).host ?: url, style = MaterialTheme.typography.bodyMedium, color = palette.secondaryText)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon, heading and explanation below are all chosen by isHttps alone: a lock
                // with a fixed tint not taken from the palette when it is true, and an info icon
                // in the secondary text color otherwise.
                Icon(
                    if (isHttps) Icons.Filled.Lock else Icons.Filled.Info,
                    contentDescription = stringResource(R.string.site_identity),
                    modifier = Modifier.size(16.dp),
                    tint = if (isHttps) Color(0xFF34A853) else palette.secondaryText,
                )
                Text(
                    stringResource(if (isHttps) R.string.connection_secure else R.string.connection_not_secure),
                    fontWeight = FontWeight.SemiBold,
                    color = palette.foreground,
                )
            }
            // A longer line under the heading, chosen by the same flag, so heading and explanation
            // always agree.
            Text(
                stringResource(if (isHttps) R.string.encrypted_connection else R.string.unencrypted_connection),
                style = MaterialTheme.typography.bodySmall,
                color = palette.secondaryText,
            )
        }
    }
}

/** The page menu: each row runs its action and closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowserMenuSheet(
    visible: Boolean,
    isBookmarked: Boolean,
    desktopMode: Boolean,
    onDismiss: () -> Unit,
    onReload: () -> Unit,
    onToggleBookmark: () -> Unit,
    onShare: () -> Unit,
    onFindInPage: () -> Unit,
    onDesktopSite: () -> Unit,
    onSearchEngineSettings: () -> Unit,
    onClose: () -> Unit,
) {
    if (!visible) return
    val palette = lanvotiaPalette()
    // Rebuilt on each composition in a fixed order: reload, bookmark, share, find, desktop site,
    // search engine, close tab. The bookmark row's icon and label flip with isBookmarked, and both
    // the find and search-engine rows use the Search icon.
    val items = listOf(
        BrowserMenuItem(Icons.Filled.Refresh, stringResource(R.string.reload), onReload),
        BrowserMenuItem(
            if (isBookmarked) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
            stringResource(if (isBookmarked) R.string.remove_bookmark else R.string.add_bookmark),
            onToggleBookmark,
        ),
        BrowserMenuItem(Icons.Filled.Share, stringResource(R.string.share), onShare),
        BrowserMenuItem(Icons.Filled.Search, stringResource(R.string.find_in_page), onFindInPage),
        BrowserMenuItem(Icons.Filled.DesktopWindows, stringResource(R.string.desktop_site), onDesktopSite),
        BrowserMenuItem(Icons.Filled.Search, stringResource(R.string.search_engine), onSearchEngineSettings),
        BrowserMenuItem(Icons.Filled.Close, stringResource(R.string.close_tab), onClose),
    )
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = palette.backgroundTop) {
        LazyColumn(modifier = Modifier.padding(bottom = 24.dp)) {
            // active is true only for the desktop-site row while desktopMode is on; the row is
            // found by its icon, and DesktopWindows belongs to that row alone.
            items(items) { item ->
                val active = item.icon == Icons.Filled.DesktopWindows && desktopMode
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Runs in the same click, closing the sheet first and then running the
                            // row's action.
                            onDismiss()
                            item.onClick()
                        }
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // contentDescription is null because the label text next to the icon already
                    // names the row.
                    Icon(item.icon, contentDescription = null, tint = if (active) LanvotiaAccent else palette.iconMuted)
                    Text(item.label, color = if (active) LanvotiaAccent else palette.foreground)
                }
            }
        }
    }
}
