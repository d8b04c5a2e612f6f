/*
 * Draws a single-line bold title bar for sub-screens over a transparent background, with an
 * optional back button and caller-supplied actions, all colored from the theme palette.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.composables.icons.lucide.ChevronLeft
import com.composables.icons.lucide.Lucide
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/**
 * Top bar for sub-screens: transparent container,
 * optional back arrow on the left, title in the foreground color.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SubpageTopAppBar(
    title: String,
    showBack: Boolean,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Read once and reused for the title, the back icon and every slot color, so all parts of the
    // bar share one foreground color.
    val palette = lanvotiaPalette()
    // statusBarsPadding moves the bar below the system status bar, and since the container is
    // transparent, whatever lies behind the bar shows through; long titles are cut to one line
    // with an ellipsis.
    TopAppBar(
        modifier = modifier.statusBarsPadding(),
        title = {
            Text(
                title,
                color = palette.foreground,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            if (showBack) {
                // When showBack is false the navigation slot stays empty, so this bar never calls
                // onBack; the back label comes from R.string.back for screen readers.
                IconButton(onClick = onBack) {
                    // The explicit tint matches navigationIconContentColor below, so the arrow
                    // stays palette.foreground.
                    Icon(Lucide.ChevronLeft, contentDescription = stringResource(R.string.back), tint = palette.foreground)
                }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            titleContentColor = palette.foreground,
            navigationIconContentColor = palette.foreground,
            actionIconContentColor = palette.foreground,
        ),
    )
}
