/*
 * Renders the load-error message as one lazy-list item, kept within the tablet content width,
 * padded on every side by the layout's horizontal padding and drawn in the palette's secondary
 * text colour.
 */
package org.lanvotia.browser.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout
import org.lanvotia.browser.ui.layout.TabletContentWidth
import org.lanvotia.browser.ui.theme.LanvotiaPalette

internal class ErrorItemContent(
    private val layout: LanvotiaWindowLayout,
    private val palette: LanvotiaPalette,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        TabletContentWidth {
            // The string is resolved during composition, so it follows the current locale and
            // configuration.
            val errorText = stringResource(R.string.error_load)
            Text(
                text = errorText,
                modifier = Modifier.padding(layout.horizontalPadding),
                color = palette.secondaryText,
            )
        }
    }
}
