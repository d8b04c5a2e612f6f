/*
 * Draws one stateless row for a WeatherInfo value, using only that value and the theme palette.
 * The row holds a sky icon chosen from the night flag and the icon key, the temperature with a
 * degree sign, and a column with the city above the description.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.NightsStay
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.domain.WeatherInfo
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/** The weather at the top of the home page: an icon for the sky, the temperature and the city. */
@Composable
fun WeatherWidget(weather: WeatherInfo, modifier: Modifier = Modifier) {
    val palette = lanvotiaPalette()
    Row(
        modifier = modifier.padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The night flag is checked first, so a clear night still shows the moon. Only an iconKey
        // of exactly "clear" gets the sun. Any other key, including an unknown or empty one, falls
        // back to the cloud. Example: iconNight = false and iconKey = "clear" gives WbSunny.
        val icon = when {
            weather.iconNight -> Icons.Filled.NightsStay
            weather.iconKey == "clear" -> Icons.Filled.WbSunny
            else -> Icons.Filled.Cloud
        }
        // The description serves as the icon's accessibility label, so a screen reader hears the
        // same text shown under the city.
        Icon(icon, contentDescription = weather.description, tint = LanvotiaAccent)
        // The temperature is printed as it stands, followed only by the degree sign, with no unit
        // letter.
        Text("${weather.temp}°", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = palette.foreground)
        Column {
            Text(weather.city, style = MaterialTheme.typography.bodyMedium, color = palette.foreground)
            Text(weather.description, style = MaterialTheme.typography.bodySmall, color = palette.secondaryText)
        }
    }
}
