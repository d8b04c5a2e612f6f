package org.lanvotia.browser.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import org.lanvotia.browser.domain.BottomNavItem
import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.ui.theme.LanvotiaBrowserTheme
import org.lanvotia.browser.util.LocaleHelper

@Composable
fun LanvotiaApp(
    model: MainViewModel = hiltViewModel(),
) {
    // Each flow emission recomposes this whole function.
    val settingsUi by model.settings.collectAsState()
    val homeUi by model.home.collectAsState()
    val browserUi by model.browser.collectAsState()
    val bookmarksUi by model.bookmarks.collectAsState()
    val historyUi by model.history.collectAsState()
    val downloadsUi by model.downloads.collectAsState()
    val appUpdateUi by model.appUpdate.collectAsState()
    val showUpdatePrompt by model.showUpdatePrompt.collectAsState()
    val context = LocalContext.current

    // Held with remember, not rememberSaveable or the ViewModel, so an Activity recreate (such as
    // a lang change) clears it.
    var selectedArticle by remember { mutableStateOf<NewsArticle?>(null) }
    var shellSubPage by remember { mutableStateOf(false) }
    // Whether the browser's search-engine sheet is shown.
    var showBrowserEngineSheet by remember { mutableStateOf(false) }
    // Tracks the last-applied lang so we can recreate exactly once per lang
    // transition, not on every cold start.
    var lastAppliedLang by remember { mutableStateOf<String?>(null) }

    // Any bottom-nav change leaves the shell sub-page. An open article is kept only while HOME
    // stays selected.
    LaunchedEffect(browserUi.bottomNav) {
        shellSubPage = false
        if (browserUi.bottomNav != BottomNavItem.HOME) {
            selectedArticle = null
        }
    }

    // Persist the UI lang via LocaleHelper and recreate the Activity when the
    // lang changes at runtime.
    LaunchedEffect(settingsUi.langCode) {
        // Persist before any recreate so the new Activity starts with the chosen lang already
        // stored. This also runs on first composition.
        LocaleHelper.persistLang(context, settingsUi.langCode)
        val prev = lastAppliedLang
        // remember state does not survive recreate(), so the new Activity sees null here and only
        // records the lang. That keeps recreate from looping.
        if (prev == null) {
            // First composition — no prior lang, just record.
            lastAppliedLang = settingsUi.langCode
        } else if (prev != settingsUi.langCode) {
            // Lang changed at runtime — recreate so all resources pick up the
            // new locale.
            lastAppliedLang = settingsUi.langCode
            (context as? Activity)?.recreate()
        }
    }

    LanvotiaBrowserTheme(mode = settingsUi.themeMode) {
        LanvotiaAppContent(
            model = model,
            browserUi = browserUi,
            settingsUi = settingsUi,
            showBrowserEngineSheet = showBrowserEngineSheet,
            onShowBrowserEngineSheetChanged = { showBrowserEngineSheet = it },
            selectedArticle = selectedArticle,
            onSelectedArticleChanged = { selectedArticle = it },
            shellSubPage = shellSubPage,
            onShellSubPageChanged = { shellSubPage = it },
            appUpdateUi = appUpdateUi,
            showUpdatePrompt = showUpdatePrompt,
            homeUi = homeUi,
            bookmarksUi = bookmarksUi,
            historyUi = historyUi,
            downloadsUi = downloadsUi,
        )
    }
}
