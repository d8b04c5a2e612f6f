/*
 * Draws an 18 dp icon from a_2.y(), tinted with the palette's secondary text color and with a null
 * content description.
 */
package org.lanvotia.browser.ui.settings

import a.a_2
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.ui.theme.LanvotiaPalette

internal class ProxySettingsIconContent(
    private val palette: LanvotiaPalette
) {
    @Composable
    operator fun invoke() {
        Icon(
            a_2.y(),
            null,
            Modifier.size(18.dp),
            tint = palette.secondaryText
        )
    }
}
