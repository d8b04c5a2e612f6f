package org.lanvotia.browser.ui.settings

import a.a_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.LanvotiaPalette

@Composable
internal fun DeleteLabelContent(
    palette: LanvotiaPalette,
) {
    // The icon carries the delete label as its content description, since the button around it has
    // no text.
    Icon(
        imageVector = a_2.y(),
        contentDescription = stringResource(R.string.delete),
        tint = palette.secondaryText,
    )
}
