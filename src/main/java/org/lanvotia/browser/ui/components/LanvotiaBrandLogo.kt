/*
 * Shows the app mark and its wordmark side by side, 10dp apart and vertically centred.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R

/** The app's mark and wordmark side by side; [size] is the mark's height. */
@Composable
fun LanvotiaBrandLogo(modifier: Modifier = Modifier, size: Dp = 52.dp) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.logo_app), contentDescription = stringResource(R.string.app_name), modifier = Modifier.size(size))
        // The wordmark is 60% of the mark's height; with the default 52dp that is 31.2dp. It has
        // no description because the mark already announces the app name.
        Image(painterResource(R.drawable.logo_wordmark), contentDescription = null, modifier = Modifier.height(size * 0.6f))
    }
}
