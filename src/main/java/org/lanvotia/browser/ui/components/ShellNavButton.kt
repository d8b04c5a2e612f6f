/*
 * Draws one tappable navigation button whose background and foreground colors animate between a
 * selected and an unselected look. Two springs produce the colors, the compact flag picks the
 * button's size and vertical padding, and a non-null badge count replaces the icon with a small
 * bordered box showing the number.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

@Composable
fun ShellNavButton(
    selected: Boolean,
    icon: ImageVector,
    contentDescription: String,
    badgeCount: Int? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
) {
    val palette = lanvotiaPalette()
    // A damping ratio of 1 settles the color without overshoot, and the tint below uses the same
    // spring, so fill and tint change at the same pace.
    val navBg by animateColorAsState(
        targetValue = if (selected) LanvotiaAccent.copy(alpha = 0.2f) else Color.Transparent,
        animationSpec = spring(dampingRatio = 1f, stiffness = 400f),
        label = "navBg",
    )
    // The selected tint is the fixed accent, while the idle tint comes from the current palette,
    // so only the unselected look follows theme changes.
    val navTint by animateColorAsState(
        targetValue = if (selected) LanvotiaAccent else palette.barUnselectedTint,
        animationSpec = spring(dampingRatio = 1f, stiffness = 400f),
        label = "navTint",
    )
    // Corner radius given in percent of the button size
    val shape = RoundedCornerShape(if (compact) 22 else 20)
    // Compact fixes only the width, so the height comes from the content plus 12dp padding above
    // and below: with the 26dp icon that is 12 + 26 + 12 = 50dp, against a 56dp square otherwise.
    val buttonModifier = if (compact) Modifier.width(64.dp) else Modifier.size(56.dp)

    // The caller's modifier goes first, so it wraps the sizing. Clip comes before the background
    // so the fill keeps the rounded shape, and the remembered interaction source stays the same
    // across recompositions.
    Box(
        modifier = modifier
            .then(buttonModifier)
            .clip(shape)
            .background(navBg)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 36.dp),
                onClick = onClick,
            )
            .padding(vertical = if (compact) 12.dp else 0.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Only null shows the icon, so a count of 0 still draws the box with "0", and negative
        // counts become 0.
        if (badgeCount != null) {
            // When selected, the border and text switch to LanvotiaAccent at once rather than
            // following the animated tint.
            Box(
                modifier = Modifier
                    .size(26.dp)
                    .border(
                        1.8.dp,
                        if (selected) LanvotiaAccent else navTint,
                        RoundedCornerShape(7.dp),
                    )
                    .background(
                        color = if (selected) {
                            // This fill is fainter than the outer 0.2 fill, so the badge box still
                            // stands out on the selected background.
                            LanvotiaAccent.copy(alpha = 0.14f)
                        } else {
                            Color.Transparent
                        },
                        shape = RoundedCornerShape(7.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The badge shows at most two digits
                Text(
                    badgeCount.coerceIn(0, 99).toString(),
                    color = if (selected) LanvotiaAccent else navTint,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        } else {
            // Unlike the badge, the icon follows the animated tint, so its color fades along with
            // the background.
            Icon(
                icon,
                contentDescription,
                modifier = Modifier.size(26.dp),
                tint = navTint,
            )
        }
    }
}
