/*
 * Renders the reader view for one news article in one of three presentations, chosen from two
 * flags and the current window layout: a centered card over a dimming scrim, a bare embedded box,
 * or a full page on an ambient background. All three wrap the same column lambda. It stacks a top
 * bar, a scrolling body (optional image, source badge, title, date, description) and a bottom card
 * pinned below the body that calls onOpenSite. Back actions route to onBack. The bottom card's
 * vector icon is built by a private getter and cached in a file-level variable.
 */
package org.lanvotia.browser.ui.news

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.ui.components.AmbientBackground
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.components.SubpageTopAppBar
import org.lanvotia.browser.ui.layout.currentLanvotiaWindowLayout
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette
import java.util.Locale

/**
 * The caller supplies the article and both callbacks. The layout mode comes from embedded,
 * useModal and the window layout together, not from useModal alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsReaderScreen(
    article: NewsArticle,
    onBack: () -> Unit,
    onOpenSite: () -> Unit,
    modifier: Modifier = Modifier,
    embedded: Boolean = false,
    useModal: Boolean = false,
) {
    // Registered before any branching, so system back calls onBack in every mode, not just where a
    // back arrow is drawn.
    BackHandler(onBack = onBack)
    val palette = lanvotiaPalette()
    val layout = currentLanvotiaWindowLayout()

    // The modal card needs both useModal and a layout that reports list-detail. With useModal on a
    // layout without list-detail, this is false, so the screen shows embedded or as a full page
    // instead. inset marks the two framed modes, where the image gets margins and rounded corners.
    val useListDetail = useModal && layout.useListDetail
    val inset = useListDetail || embedded
    val modalMaxWidth = 680.dp
    // The framed modes use a fixed 20dp. The full page takes the window layout's padding so it
    // lines up with other full-width screens.
    val horizontalPad = when {
        useListDetail -> 20.dp
        embedded -> 20.dp
        else -> layout.horizontalPadding
    }
    // Branch order decides the height. The modal gives 200dp, embedded gives 220dp, and a full
    // page gives 260dp on a list-detail-capable window or 240dp otherwise. The
    // layout.useListDetail branch is only reached when neither framed mode applies.
    val imageHeight = when {
        useListDetail -> 200.dp
        embedded -> 220.dp
        layout.useListDetail -> 260.dp
        else -> 240.dp
    }
    val imageCorner = if (inset) 16.dp else 0.dp

    // Kept as a lambda so each wrapper below can place the same body. It captures the sizes
    // computed above.
    val readerColumn: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // Only the full page gets a Material TopAppBar with status-bar padding and a
            // transparent container. Both framed modes use SubpageTopAppBar with the same title
            // and back callback.
            if (!embedded && !useListDetail) {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.news),
                            color = palette.foreground,
                            fontWeight = FontWeight.Medium,
                        )
                    },
                    modifier = Modifier.statusBarsPadding(),
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = palette.foreground,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        navigationIconContentColor = palette.foreground,
                        titleContentColor = palette.foreground,
                    ),
                )
            } else {
                SubpageTopAppBar(stringResource(R.string.news), true, onBack)
            }
            // weight(1f) gives this scrolling column all height left over, so the bottom card
            // below keeps its place and only the article text scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 8.dp),
            ) {
                val imageUrl = article.imageUrl
                // The image is skipped when the URL is null, empty or whitespace only.
                if (!imageUrl.isNullOrBlank()) {
                    AsyncImage(
                        model = article.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                if (inset) {
                                    // In framed modes the image gets side and top margins so it
                                    // reads as a rounded card. On the full page it runs edge to
                                    // edge with square corners.
                                    Modifier.padding(start = horizontalPad, top = 12.dp, end = horizontalPad)
                                } else {
                                    Modifier
                                }
                            )
                            .height(imageHeight)
                            .clip(if (inset) RoundedCornerShape(imageCorner) else RoundedCornerShape(0.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    // The gap after the image is 0dp on the full page. There, the text column's
                    // 4dp top padding is the only spacing below the image.
                    Spacer(Modifier.height(if (inset) 16.dp else 0.dp))
                }
                // Vertical padding is 4dp after an image and 16dp without one, so the badge never
                // sits flush against the top bar.
                Column(
                    modifier = Modifier.padding(
                        horizontal = horizontalPad,
                        vertical = if (!article.imageUrl.isNullOrBlank()) 4.dp else 16.dp,
                    ),
                ) {
                    GlassSurface(cornerRadius = 10.dp) {
                        // Locale.ROOT makes the uppercase result the same on every device,
                        // whatever the user's locale casing rules are.
                        Text(
                            text = article.source.uppercase(Locale.ROOT),
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                            color = LanvotiaAccent,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.8.sp,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    // The explicit lineHeight overrides the style's own value. The full page pairs
                    // 32sp with headlineMedium, and the framed modes pair 28sp with headlineSmall.
                    Text(
                        text = article.title,
                        color = palette.foreground,
                        fontWeight = FontWeight.Bold,
                        lineHeight = if (!useListDetail && !embedded) 32.sp else 28.sp,
                        style = when {
                            useListDetail || embedded -> MaterialTheme.typography.headlineSmall
                            else -> MaterialTheme.typography.headlineMedium
                        },
                    )
                    Spacer(Modifier.height(8.dp))
                    // take(10) keeps the first ten characters. An ISO-8601 value like
                    // yyyy-MM-ddTHH:mm:ssZ becomes yyyy-MM-dd. A string shorter than ten
                    // characters is shown whole.
                    Text(
                        text = article.publishedAt.take(10),
                        color = palette.secondaryText,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(Modifier.height(16.dp))
                    HorizontalDivider(color = palette.secondaryText.copy(alpha = 0.12f))
                    Spacer(Modifier.height(16.dp))
                    // Empty or whitespace-only descriptions are skipped, but the 20dp spacer after
                    // them always stays.
                    if (!article.description.isBlank()) {
                        Text(
                            text = article.description,
                            color = palette.foreground.copy(alpha = 0.9f),
                            lineHeight = 26.sp,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    Spacer(Modifier.height(20.dp))
                }
            }
            HorizontalDivider(color = palette.secondaryText.copy(alpha = 0.08f))
            // This card sits outside the scrolling column, so it stays visible whatever the scroll
            // position. clickable comes after the padding, so only the card area itself responds,
            // not its outer margin.
            GlassSurface(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = horizontalPad, vertical = 12.dp)
                    .clickable(onClick = onOpenSite),
                cornerRadius = 16.dp,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                ) {
                    // ExternalLinkIcon is drawn in black and recolored by this tint.
                    Icon(
                        imageVector = ExternalLinkIcon,
                        contentDescription = null,
                        tint = LanvotiaAccent,
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.open_on_site),
                            color = LanvotiaAccent,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        // The source name is limited to one line so a long name cannot push the
                        // card taller.
                        Text(
                            text = article.source,
                            color = palette.secondaryText,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }

    when {
        // The modal scrim fills the screen at 52% black. Tapping it calls onBack, with no ripple
        // since indication is null.
        useListDetail -> Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.52f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBack,
                ),
        ) {
            // The card is centered, at most 680dp wide and 88% of the available height. It is
            // clipped before its own clickable, so the touch area matches the rounded shape.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 28.dp, vertical = 24.dp)
                    .widthIn(max = modalMaxWidth)
                    .fillMaxWidth()
                    .fillMaxHeight(0.88f)
                    .clip(RoundedCornerShape(24.dp))
                    // Swallows taps so they don't reach the dismissing scrim behind.
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    ),
            ) {
                // In the modal, the ambient background fills only the card, not the scrim behind
                // it.
                AmbientBackground(modifier = Modifier.fillMaxSize()) { readerColumn() }
            }
        }
        // The embedded mode adds no background or sizing of its own. It uses only the caller's
        // modifier, so the host decides size and backdrop.
        embedded -> Box(modifier = modifier) { readerColumn() }
        else -> AmbientBackground(modifier = modifier.fillMaxSize()) { readerColumn() }
    }
}

/**
 * Null until ExternalLinkIcon is first read. After that it holds the built vector, which is reused
 * on later reads.
 */
private var externalLinkIcon: ImageVector? = null

// Outlined "external link" glyph, built on first use and cached.
private val ExternalLinkIcon: ImageVector
    get() {
        // A cached icon is returned at once, so the builder below runs only when the cache is
        // empty.
        externalLinkIcon?.let { return it }
        val icon = ImageVector.Builder(
            name = "external-link",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Three round-capped 2-unit strokes are drawn on a 24×24 viewport. This first one is
            // the arrowhead corner: from (15,3) right 6 to (21,3), then down 6 to (21,9).
            path(
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                moveTo(15f, 3f)
                horizontalLineToRelative(6f)
                verticalLineToRelative(6f)
            }
            path(
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // The arrow shaft runs diagonally from (10,14) up to the corner at (21,3).
                moveTo(10f, 14f)
                lineTo(21f, 3f)
            }
            path(
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // An open box is drawn from (18,13) down to (18,19). It curves to (16,21), runs
                // left to (5,21), curves to (3,19), goes up to (3,8), curves to (5,6), and ends at
                // (11,6). This leaves the top-right gap where the arrow exits.
                moveTo(18f, 13f)
                verticalLineToRelative(6f)
                arcToRelative(2f, 2f, 0f, false, true, -2f, 2f)
                horizontalLineTo(5f)
                arcToRelative(2f, 2f, 0f, false, true, -2f, -2f)
                verticalLineTo(8f)
                arcToRelative(2f, 2f, 0f, false, true, 2f, -2f)
                horizontalLineToRelative(6f)
            }
        }.build()
        // Storing before returning means later reads hit the early return above.
        externalLinkIcon = icon
        return icon
    }
