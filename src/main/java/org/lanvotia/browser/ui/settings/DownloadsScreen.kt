/*
 * Shows the downloads list, or a centred empty-state message when there are none. Each row is
 * keyed by its item's id and drawn by DownloadsItemsRowContent, which sends taps to onOpen and
 * delete presses to onDelete. The same file holds the size and date formatters that the row text
 * uses.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Download
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.DownloadItem
import org.lanvotia.browser.ui.components.ShellBottomBarInset
import org.lanvotia.browser.ui.theme.lanvotiaPalette

@Composable
fun DownloadsScreen(
    downloads: List<DownloadItem>,
    onOpen: (DownloadItem) -> Unit,
    onDelete: (Long) -> Unit,
    bottomInset: Dp = ShellBottomBarInset,
    modifier: Modifier = Modifier,
) {
    val palette = lanvotiaPalette()
    if (downloads.isEmpty()) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(
                imageVector = Icons.Outlined.Download,
                contentDescription = null,
                modifier = Modifier.size(42.dp),
                tint = palette.secondaryText,
            )
            Text(
                text = stringResource(R.string.no_downloads),
                style = MaterialTheme.typography.titleMedium,
                color = palette.foreground,
                modifier = Modifier.padding(top = 12.dp),
            )
            Text(
                text = stringResource(R.string.no_downloads_sub),
                style = MaterialTheme.typography.bodySmall,
                color = palette.secondaryText,
                modifier = Modifier.padding(top = 6.dp),
            )
        }
        // Returning here means the list is never composed for an empty input.
        return
    }

    // Bottom padding equals bottomInset, so the last row can scroll clear of that much space at
    // the bottom edge.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = bottomInset),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // With 4dp top padding, this 4dp spacer and the 10dp item spacing, the first row starts
        // 18dp below the list's top.
        item {
            Spacer(modifier = Modifier.height(4.dp))
        }
        // Keys are item ids, which must be unique within the list because lazy list keys may not
        // repeat; every row shares the null content type.
        items(
            count = downloads.size,
            key = DownloadsItemsKeyLookup({ it.id }, downloads),
            contentType = DownloadsItemsContentTypeLookup(DownloadsItemsNoContentType, downloads),
        ) { index ->
            DownloadsItemsRowContent(downloads, index, onOpen, onDelete, palette)
        }
    }
}

/**
 * Uses 1024-based units and stops at MB: 512 gives "512 B", 1536 gives "1.5 KB", 1048576 gives "1
 * MB" because #.# drops a zero decimal, and 3 GiB gives "3072 MB".
 */
internal fun formatSize(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1024 * 1024 -> "${DecimalFormat("#.#").format(bytes / 1024.0)} KB"
    else -> "${DecimalFormat("#.#").format(bytes / (1024.0 * 1024.0))} MB"
}

/**
 * Reads the timestamp as epoch milliseconds and formats it in the device's default locale and time
 * zone, creating a new formatter on each call.
 */
internal fun formatDate(timestamp: Long): String =
    SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(Date(timestamp))
