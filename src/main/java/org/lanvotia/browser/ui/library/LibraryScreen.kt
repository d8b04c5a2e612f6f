/*
 * Shows a library section that moves between bookmarks, history and downloads, and picks its
 * layout from the current window layout. One remembered page value drives the title, back
 * handling, the detail content on screen and what the host is told about open sub-pages. In the
 * wide list-detail mode a nav list sits beside the detail pane and the hub page is skipped. In
 * single-pane mode the hub is a landing list whose rows open a sub-page with an animated
 * transition, and back returns to the hub. All lists and actions come in as parameters and are
 * passed down unchanged.
 */
package org.lanvotia.browser.ui.library

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bookmarks
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.History
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.Bookmark
import org.lanvotia.browser.domain.DownloadItem
import org.lanvotia.browser.domain.HistoryEntry
import org.lanvotia.browser.ui.bookmarks.BookmarksScreen
import org.lanvotia.browser.ui.components.SubpageTopAppBar
import org.lanvotia.browser.ui.components.currentShellBottomInset
import org.lanvotia.browser.ui.components.subpageNavTransition
import org.lanvotia.browser.ui.history.HistoryScreen
import org.lanvotia.browser.ui.layout.ListDetailLayout
import org.lanvotia.browser.ui.layout.currentLanvotiaWindowLayout
import org.lanvotia.browser.ui.settings.DownloadsScreen
import org.lanvotia.browser.ui.settings.HubRow

/**
 * The only state this composable owns is the current page. It uses remember rather than
 * rememberSaveable, so the page lasts across recompositions but not past leaving composition.
 */
@Composable
fun LibraryScreen(
    bookmarks: List<Bookmark>,
    history: List<HistoryEntry>,
    downloads: List<DownloadItem>,
    onOpenUrl: (String) -> Unit,
    onOpenDownload: (DownloadItem) -> Unit,
    onDeleteDownload: (Long) -> Unit,
    onClearHistory: () -> Unit,
    onSubPageActive: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val layout = currentLanvotiaWindowLayout()
    // Starts at Hub. In list-detail mode the effect below moves it off Hub right away, because the
    // nav list has no hub entry.
    var page by remember { mutableStateOf(LibraryPage.Hub) }

    // Keyed on the mode, so it runs on first composition and again each time the window switches
    // between single-pane and list-detail. Going from list-detail back to single-pane keeps the
    // chosen page, so the user lands on that sub-page with a back arrow instead of the hub.
    LaunchedEffect(layout.useListDetail) {
        if (layout.useListDetail && page == LibraryPage.Hub) page = LibraryPage.Bookmarks
    }

    // Only the single-pane hub gets the shell's bottom inset; sub-pages and the list-detail panes
    // use a fixed 24.dp. For example, History in single-pane gets 24.dp, and the hub in
    // single-pane gets the shell inset.
    val listBottom = if (!layout.useListDetail && page == LibraryPage.Hub) {
        currentShellBottomInset()
    } else {
        24.dp
    }

    // Back only means something on a single-pane sub-page. In list-detail mode there is no hub to
    // return to, so the system back handler and the toolbar arrow both stay off, and a back press
    // goes to outer handlers.
    val canGoBack = !layout.useListDetail && page != LibraryPage.Hub
    BackHandler(enabled = canGoBack) { page = LibraryPage.Hub }
    // Reports the same condition as canGoBack whenever page or mode changes, so the host can track
    // when a library sub-page is in front.
    LaunchedEffect(page, layout.useListDetail) {
        onSubPageActive(!layout.useListDetail && page != LibraryPage.Hub)
    }

    Column(modifier = modifier.fillMaxSize()) {
        // The title follows page. In list-detail mode the first frame can still show the library
        // title, because the effect that moves page off Hub runs after composition.
        val title = when (page) {
            LibraryPage.Hub -> stringResource(R.string.library)
            LibraryPage.Bookmarks -> stringResource(R.string.bookmarks)
            LibraryPage.History -> stringResource(R.string.history)
            LibraryPage.Downloads -> stringResource(R.string.downloads)
        }
        SubpageTopAppBar(
            title = title,
            showBack = canGoBack,
            onBack = { page = LibraryPage.Hub },
        )

        // Reads the outer page directly rather than a per-transition value, so in list-detail mode
        // the detail pane swaps content at once, with no animation.
        val detailContent: @Composable () -> Unit = {
            LibraryDetailContent(
                page = page,
                bookmarks = bookmarks,
                history = history,
                downloads = downloads,
                listBottom = listBottom,
                onOpenUrl = onOpenUrl,
                onOpenDownload = onOpenDownload,
                onDeleteDownload = onDeleteDownload,
                onClearHistory = onClearHistory,
            )
        }

        if (layout.useListDetail) {
            // useListDetail is passed as a literal true because this branch is reached only when
            // the window layout has already chosen list-detail.
            ListDetailLayout(
                useListDetail = true,
                listPaneWidth = layout.listPaneWidth,
                listContent = {
                    LibraryNavList(
                        page = page,
                        bookmarkCount = bookmarks.size,
                        downloadCount = downloads.size,
                        listBottom = listBottom,
                        onSelect = { page = it },
                    )
                },
                detailContent = detailContent,
            )
        } else {
            Box(modifier = Modifier.fillMaxSize()) {
                // AnimatedContent keeps the outgoing page composed during the transition, so the
                // content lambda renders pageState rather than page: each copy draws the page it
                // was created for. The direction comes from depth. Hub to a sub-page is 0 to 1,
                // which gives true (forward), and the reverse gives false.
                AnimatedContent(
                    targetState = page,
                    modifier = Modifier.fillMaxSize(),
                    transitionSpec = {
                        subpageNavTransition(libraryPageDepth(targetState) > libraryPageDepth(initialState))
                    },
                    label = "libraryPage",
                ) { pageState ->
                    LibraryDetailContent(
                        page = pageState,
                        bookmarks = bookmarks,
                        history = history,
                        downloads = downloads,
                        listBottom = listBottom,
                        onOpenUrl = onOpenUrl,
                        onOpenDownload = onOpenDownload,
                        onDeleteDownload = onDeleteDownload,
                        onClearHistory = onClearHistory,
                        onOpenPage = { page = it },
                        bookmarkCount = bookmarks.size,
                        downloadCount = downloads.size,
                    )
                }
            }
        }
    }
}

/**
 * List pane of the wide layout. It has the same three rows as the hub, but highlights the row
 * matching page and uses tighter horizontal padding and row spacing.
 */
@Composable
private fun LibraryNavList(
    page: LibraryPage,
    bookmarkCount: Int,
    downloadCount: Int,
    listBottom: Dp,
    onSelect: (LibraryPage) -> Unit,
) {
    LazyColumn(
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = listBottom),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            // The subtitle shows the count when there is at least one item, otherwise a
            // descriptive string. For example, 3 bookmarks show "3" and 0 shows the
            // library_bookmarks_sub text.
            HubRow(
                title = stringResource(R.string.bookmarks),
                subtitle = if (bookmarkCount > 0) bookmarkCount.toString() else stringResource(R.string.library_bookmarks_sub),
                selected = page == LibraryPage.Bookmarks,
                onClick = { onSelect(LibraryPage.Bookmarks) },
                icon = Icons.Outlined.Bookmarks,
            )
        }
        item {
            // No count is passed for history, so this subtitle is always the fixed string.
            HubRow(
                title = stringResource(R.string.history),
                subtitle = stringResource(R.string.library_history_sub),
                selected = page == LibraryPage.History,
                onClick = { onSelect(LibraryPage.History) },
                icon = Icons.Outlined.History,
            )
        }
        item {
            // Same count-or-text rule as bookmarks, using the downloads count and its own fallback
            // string.
            HubRow(
                title = stringResource(R.string.downloads),
                subtitle = if (downloadCount > 0) downloadCount.toString() else stringResource(R.string.downloads_hub_sub),
                selected = page == LibraryPage.Downloads,
                onClick = { onSelect(LibraryPage.Downloads) },
                icon = Icons.Outlined.Download,
            )
        }
    }
}

/**
 * Defaults let the list-detail call omit the hub-only arguments; there onOpenPage is a no-op
 * because Hub is not expected to appear.
 */
@Composable
private fun LibraryDetailContent(
    page: LibraryPage,
    bookmarks: List<Bookmark>,
    history: List<HistoryEntry>,
    downloads: List<DownloadItem>,
    listBottom: Dp,
    onOpenUrl: (String) -> Unit,
    onOpenDownload: (DownloadItem) -> Unit,
    onDeleteDownload: (Long) -> Unit,
    onClearHistory: () -> Unit,
    onOpenPage: (LibraryPage) -> Unit = {},
    bookmarkCount: Int = bookmarks.size,
    downloadCount: Int = downloads.size,
) {
    // Hub is shown only in single-pane mode, where its row clicks set the page through onOpenPage.
    when (page) {
        LibraryPage.Hub -> {
            LibraryHub(
                bookmarkCount = bookmarkCount,
                downloadCount = downloadCount,
                onOpen = onOpenPage,
                listBottom = listBottom,
            )
        }
        LibraryPage.Bookmarks -> {
            // Bookmarks and History both route a chosen entry through onOpenUrl, so the host
            // handles either one the same way.
            BookmarksScreen(bookmarks = bookmarks, onOpen = onOpenUrl, modifier = Modifier.fillMaxSize())
        }
        LibraryPage.History -> {
            HistoryScreen(
                entries = history,
                onOpen = onOpenUrl,
                onClearHistory = onClearHistory,
                showClearButton = true,
            )
        }
        LibraryPage.Downloads -> {
            // listBottom is the shell inset only on the hub, so here it is always 24.dp.
            DownloadsScreen(
                downloads = downloads,
                onOpen = onOpenDownload,
                onDelete = onDeleteDownload,
                bottomInset = listBottom,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Single-pane landing page. Its rows call onOpen, which LibraryScreen wires to set page, and that
 * starts the forward transition. Rows carry no selected flag because the hub is visible only while
 * no sub-page is open.
 */
@Composable
private fun LibraryHub(
    bookmarkCount: Int,
    downloadCount: Int,
    onOpen: (LibraryPage) -> Unit,
    listBottom: Dp,
) {
    // The bottom padding here is the shell inset, since this list is shown only for the
    // single-pane hub. The wider 16.dp sides and 10.dp spacing differ from the nav list's 12.dp
    // and 8.dp.
    LazyColumn(
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = listBottom),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item {
            // Same count-or-text subtitle rule as the nav list. For example, 0 bookmarks shows the
            // descriptive string and 12 shows "12".
            HubRow(
                title = stringResource(R.string.bookmarks),
                subtitle = if (bookmarkCount > 0) bookmarkCount.toString() else stringResource(R.string.library_bookmarks_sub),
                onClick = { onOpen(LibraryPage.Bookmarks) },
                icon = Icons.Outlined.Bookmarks,
            )
        }
        item {
            HubRow(
                title = stringResource(R.string.history),
                subtitle = stringResource(R.string.library_history_sub),
                onClick = { onOpen(LibraryPage.History) },
                icon = Icons.Outlined.History,
            )
        }
        item {
            HubRow(
                title = stringResource(R.string.downloads),
                subtitle = if (downloadCount > 0) downloadCount.toString() else stringResource(R.string.downloads_hub_sub),
                onClick = { onOpen(LibraryPage.Downloads) },
                icon = Icons.Outlined.Download,
            )
        }
    }
}

// The hub is the root page; every other page sits one level below it.
private fun libraryPageDepth(p: LibraryPage): Int =
    if (p == LibraryPage.Hub) 0 else 1
