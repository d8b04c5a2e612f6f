/*
 * Runs a voice search sheet on top of a speech recognizer. A rising trigger value opens the sheet,
 * checks or requests the microphone permission, and bumps a session counter. A delayed effect
 * keyed on that counter then starts recognition. Recognizer callbacks write phase, partial text,
 * RMS level and error text into Compose state, which the sheet renders. A final result closes the
 * sheet after a short pause and hands the text to onResult.
 */
package org.lanvotia.browser.ui.components

import android.Manifest
import android.content.pm.PackageManager
import android.speech.SpeechRecognizer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.lanvotia.browser.R
import org.lanvotia.browser.voice.GoogleSpeechRecognizer
import org.lanvotia.browser.voice.VoicePhase

@Composable
fun VoiceSearchHost(
    langCode: String,
    onResult: (String) -> Unit,
    trigger: Int,
    onTriggerConsumed: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val onResultLatest by rememberUpdatedState(onResult)

    var visible by remember { mutableStateOf(false) }
    var phase by remember { mutableStateOf(VoicePhase.Idle) }
    var partialText by remember { mutableStateOf("") }
    var rmsLevel by remember { mutableFloatStateOf(0f) }
    var errorText by remember { mutableStateOf<String?>(null) }
    var recordSession by remember { mutableIntStateOf(0) }
    var awaitingPermission by remember { mutableStateOf(false) }

    // Rebuilt whenever langCode changes, and the DisposableEffect below destroys the replaced
    // instance. The callbacks write straight into the remembered state above.
    val recognizer = remember(langCode) {
        GoogleSpeechRecognizer(
            context,
            langCode,
            object : GoogleSpeechRecognizer.Callbacks {
                override fun onReady() {
                    // A late readiness signal after dismissal is ignored, so a hidden sheet never
                    // switches to Listening.
                    if (visible) {
                        phase = VoicePhase.Listening
                        errorText = null
                    }
                }

                override fun onRmsChanged(rmsDb: Float) {
                    rmsLevel = rmsDb
                }

                override fun onPartial(text: String) {
                    partialText = text
                }

                override fun onResult(text: String) {
                    phase = VoicePhase.Processing
                    partialText = text
                    // The 260 ms pause keeps the Processing phase and final text on screen before
                    // the sheet closes. onResultLatest makes sure the newest onResult is called,
                    // even though this callback object was captured when the recognizer was
                    // created.
                    scope.launch {
                        delay(260)
                        visible = false
                        phase = VoicePhase.Idle
                        partialText = ""
                        onResultLatest(text)
                    }
                }

                override fun onEnd() {
                    // Only Listening advances here, so an Error or Processing phase set by another
                    // callback is not overwritten.
                    if (phase == VoicePhase.Listening) phase = VoicePhase.Processing
                }

                override fun onError(errorCode: Int) {
                    // Errors arriving while the sheet is hidden are dropped, leaving the Idle
                    // state from dismissal untouched.
                    if (!visible) return
                    phase = VoicePhase.Error
                    // Timeout and no-match share one message, and client and busy errors share the
                    // unavailable message. Any other code gets the generic error text.
                    errorText = when (errorCode) {
                        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS ->
                            context.getString(R.string.voice_permission_required)
                        SpeechRecognizer.ERROR_SPEECH_TIMEOUT,
                        SpeechRecognizer.ERROR_NO_MATCH ->
                            context.getString(R.string.voice_no_match)
                        SpeechRecognizer.ERROR_CLIENT,
                        SpeechRecognizer.ERROR_RECOGNIZER_BUSY ->
                            context.getString(R.string.voice_search_unavailable)
                        else ->
                            context.getString(R.string.voice_error)
                    }
                }
            },
        )
    }

    // Starting is requested by incrementing the counter rather than by calling the recognizer.
    // Each call therefore restarts the effect keyed on recordSession.
    val scheduleRecording = {
        recordSession++
    }

    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        awaitingPermission = false
        // On denial the sheet stays visible and shows the permission message in the Error phase.
        if (granted) {
            scheduleRecording()
        } else {
            phase = VoicePhase.Error
            errorText = context.getString(R.string.voice_permission_required)
        }
    }

    val openVoiceSearch = {
        errorText = null
        partialText = ""
        rmsLevel = 0f
        phase = VoicePhase.Preparing
        visible = true
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO,
        ) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            scheduleRecording()
        } else {
            awaitingPermission = true
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    DisposableEffect(recognizer) {
        onDispose { recognizer.destroy() }
    }

    // The effect reruns only when trigger changes, and zero means no request. The caller is told
    // after opening so it can move the value on.
    LaunchedEffect(trigger) {
        if (trigger > 0) {
            openVoiceSearch()
            onTriggerConsumed()
        }
    }

    // Any change to visible or recordSession cancels the pending run and starts a new one. Zero
    // means nothing was ever scheduled.
    LaunchedEffect(visible, recordSession) {
        if (!visible || recordSession == 0) return@LaunchedEffect
        val session = recordSession
        delay(RECORDING_START_DELAY_MS)
        // After the delay, every condition is rechecked. For example, if the user dismissed the
        // sheet during the 380 ms, or a permission dialog is pending, or the phase already left
        // Preparing, nothing starts.
        if (visible && session == recordSession && phase == VoicePhase.Preparing && !awaitingPermission) {
            if (!recognizer.isAvailable) {
                phase = VoicePhase.Error
                errorText = context.getString(R.string.voice_search_unavailable)
            } else {
                recognizer.start()
            }
        }
    }

    // onRetry repeats the open path without touching visible, cancelling any running recognition
    // first.
    VoiceSearchSheet(
        visible = visible,
        phase = phase,
        partial = partialText,
        rms = rmsLevel,
        errorMessage = errorText,
        onDismiss = {
            recognizer.cancel()
            awaitingPermission = false
            visible = false
            phase = VoicePhase.Idle
            partialText = ""
            errorText = null
        },
        onRetry = {
            recognizer.cancel()
            errorText = null
            partialText = ""
            rmsLevel = 0f
            phase = VoicePhase.Preparing
            val hasPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                scheduleRecording()
            } else {
                awaitingPermission = true
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        },
    )
}

/**
 * The wait between scheduling a session and calling start, giving the sheet time to appear in the
 * Preparing phase.
 */
private const val RECORDING_START_DELAY_MS = 380L
