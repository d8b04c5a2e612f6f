/*
 * Draws clickable service shortcut tiles in Compose. ServiceIconTile shows the favicon through
 * Coil's AsyncImage when iconUrl is non-blank. Otherwise it puts ServiceIconContent's first-letter
 * fallback inside the private card frame. ServiceMoreTile reuses that same frame for any content,
 * so letter tiles and the more tile share size, surface, border and click handling. Colours come
 * from lanvotiaPalette.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/** Tile edge (dp). */
val ServiceTileSize = 54.dp
/**
 * Corner radius shared by both tile branches and the frame; ServiceIconContent uses it by default
 * but lets callers pass another.
 */
private val TileRadius = 14.dp

/**
 * Sets no size itself, so the caller's modifier decides the footprint. clipIcon only adds
 * fillMaxSize in the image branch; the letter branch ignores it.
 */
@Composable
fun ServiceIconContent(
    service: ServiceItem,
    modifier: Modifier = Modifier,
    radius: Dp = TileRadius,
    clipIcon: Boolean = false,
) {
    val palette = lanvotiaPalette()
    val shape = RoundedCornerShape(radius)
    val iconUrl = service.iconUrl

    // isNullOrBlank sends a null, empty or whitespace-only URL to the letter branch, so an iconUrl
    // of " " still shows a letter.
    if (!iconUrl.isNullOrBlank()) {
        AsyncImage(
            model = service.iconUrl,
            contentDescription = service.name,
            modifier = modifier
                .then(if (clipIcon) Modifier.fillMaxSize() else Modifier)
                .clip(shape),
            contentScale = ContentScale.Crop,
        )
    } else {
        // With an empty service name, take(1) yields an empty string and the box shows no letter.
        Box(
            modifier = modifier.clip(shape),
            contentAlignment = Alignment.Center,
        ) {
            // Letter fallback: first character of the service name.
            Text(
                text = service.name.take(1).uppercase(),
                style = MaterialTheme.typography.titleMedium,
                color = palette.foreground,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Service icon tile: the favicon when one is set, otherwise a framed first-letter tile.
 */
@Composable
fun ServiceIconTile(
    service: ServiceItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val iconUrl = service.iconUrl
    val shape = RoundedCornerShape(TileRadius)
    // Same blank-URL test as ServiceIconContent, so both functions pick the same branch for a
    // given service.
    if (!iconUrl.isNullOrBlank()) {
        // No card chrome: the favicon is drawn directly.
        AsyncImage(
            model = service.iconUrl,
            contentDescription = service.name,
            modifier = modifier
                .size(ServiceTileSize)
                .clip(shape)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop,
        )
    } else {
        // The caller's modifier goes to the frame, while the inner content fills the 54 dp frame
        // so the letter is centred in it.
        ServiceIconTileFrame(onClick = onClick, modifier = modifier) {
            ServiceIconContent(service = service, modifier = Modifier.fillMaxSize(), radius = TileRadius)
        }
    }
}

/**
 * Rounded card frame used for letter-fallback service tiles and the "more" tile.
 */
@Composable
private fun ServiceIconTileFrame(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val palette = lanvotiaPalette()
    val shape = RoundedCornerShape(TileRadius)
    // Clip comes before background and clickable, so the card surface and the click ripple both
    // stay inside the rounded corners.
    Box(
        modifier = modifier
            .size(ServiceTileSize)
            .clip(shape)
            .background(palette.cardSurface)
            .border(0.5.dp, palette.glassBorder, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/** Tile with custom content, drawn in the same frame as letter-fallback service tiles. */
@Composable
fun ServiceMoreTile(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    ServiceIconTileFrame(onClick = onClick, modifier = modifier, content = content)
}
