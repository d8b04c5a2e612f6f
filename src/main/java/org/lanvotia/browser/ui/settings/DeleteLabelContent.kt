/*
 * Draws the outlined delete icon inside each download row's delete button, tinted with the
 * palette's secondary text colour and labelled with the localized delete string for accessibility.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.LanvotiaPalette

@Composable
internal fun DeleteLabelContent(
    palette: LanvotiaPalette,
) {
    Icon(
        imageVector = Icons.Outlined.Delete,
        contentDescription = stringResource(R.string.delete),
        tint = palette.secondaryText,
    )
}
