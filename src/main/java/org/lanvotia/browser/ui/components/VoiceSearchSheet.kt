/*
 * Shows the voice search state in a modal bottom sheet and keeps no state of its own. Phase,
 * partial text, level and error all come from the caller on each recomposition. The mic circle and
 * the wave bars turn the level into size. The retry button exists only in the Error phase, and
 * closing goes through onDismiss.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette
import org.lanvotia.browser.voice.VoicePhase

/**
 * The voice search sheet: the phase in words, what has been heard so far, a mic that swells with
 * the voice's level ([rms], 0 to 1) and, after an error, its message and a retry button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceSearchSheet(
    visible: Boolean,
    phase: VoicePhase,
    partial: String,
    rms: Float,
    errorMessage: String?,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
) {
    if (!visible) return
    val palette = lanvotiaPalette()
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = palette.backgroundTop) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.voice_search), style = MaterialTheme.typography.titleMedium, color = palette.foreground)
            // Listening switches from the "speak now" prompt to the "listening" text once any
            // partial text is heard. Error shows the caller's message when it is non-null,
            // otherwise a generic one.
            val status = when (phase) {
                VoicePhase.Idle -> stringResource(R.string.voice_search_prompt)
                VoicePhase.Preparing -> stringResource(R.string.voice_preparing)
                VoicePhase.Listening -> stringResource(if (partial.isBlank()) R.string.voice_speak_now else R.string.voice_listening)
                VoicePhase.Processing -> stringResource(R.string.voice_processing)
                VoicePhase.Error -> errorMessage ?: stringResource(R.string.voice_error)
            }
            // The error status uses the foreground colour so it stands out from the muted statuses
            // of the other phases.
            Text(status, color = if (phase == VoicePhase.Error) palette.foreground else palette.secondaryText, textAlign = TextAlign.Center)
            if (partial.isNotBlank()) Text(partial, style = MaterialTheme.typography.titleLarge, color = palette.foreground)
            // The level is clamped to 0..1 and mapped to a scale of 1..1.35. For example, rms 0.4
            // gives 1.14, rms 2 gives 1.35, and a negative rms gives 1.
            val scale = 1f + rms.coerceIn(0f, 1f) * 0.35f
            // Scaling through graphicsLayer leaves the 72dp layout size unchanged, so the column
            // does not shift as the mic swells. In the Error phase the circle turns grey.
            Box(
                modifier = Modifier.size(72.dp).graphicsLayer { scaleX = scale; scaleY = scale }
                    .clip(CircleShape).background(if (phase == VoicePhase.Error) palette.secondaryText else LanvotiaAccent),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Filled.Mic, contentDescription = null, tint = Color.White)
            }
            // The bars move only while listening; every other phase passes 0 and holds them at
            // their 6dp minimum.
            VoiceWaveBars(if (phase == VoicePhase.Listening) rms else 0f)
            if (phase == VoicePhase.Error) {
                TextButton(onClick = onRetry) { Text(stringResource(R.string.voice_try_again), color = LanvotiaAccent) }
            }
        }
    }
}

/** Five bars whose heights follow the voice's [level], the middle one tallest. */
@Composable
fun VoiceWaveBars(level: Float, modifier: Modifier = Modifier) {
    // The row is fixed at 28dp, the tallest a bar can be, so the sheet's height stays steady.
    Row(modifier = modifier.height(28.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Each bar's height is 6dp plus 22dp times the clamped level times its weight. At level 1
        // the middle bar is 28dp and the outer ones 17dp. At level 0.5 the middle bar is 17dp and
        // the outer ones 11.5dp.
        listOf(0.5f, 0.8f, 1f, 0.8f, 0.5f).forEach { weight ->
            val height = 6.dp + 22.dp * (level.coerceIn(0f, 1f) * weight)
            Box(Modifier.width(4.dp).height(height).clip(RoundedCornerShape(2.dp)).background(LanvotiaAccent))
        }
    }
}
