/*
 * Wraps an app update as a lazy list item by passing the update info and both callbacks to
 * AppUpdateBanner, with 8 dp of top padding.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.domain.AppUpdateInfo
import org.lanvotia.browser.ui.components.AppUpdateBanner

internal class AboutPageAppUpdateItem(
    private val appUpdate: AppUpdateInfo,
    private val onAppUpdateClick: () -> Unit,
    private val onDismissUpdate: () -> Unit,
) {


    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The click callback always passes through unchanged, but onDismissUpdate is handed on
        // only when appUpdate.mandatory is false.
        AppUpdateBanner(
            update = appUpdate,
            onUpdateClick = onAppUpdateClick,
            // Mandatory updates can't be dismissed
            onDismiss = if (appUpdate.mandatory) null else onDismissUpdate,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}
