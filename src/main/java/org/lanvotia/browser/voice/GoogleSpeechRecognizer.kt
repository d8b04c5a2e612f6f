/*
 * Wraps the platform SpeechRecognizer for one language and forwards its events to Callbacks. The
 * public start, stop, cancel and destroy only post work to the main handler, and the companion
 * functions then run there in posting order. Each start destroys any previous recognizer and
 * builds a fresh one. It uses a free-form intent that asks for partial results and long silence
 * windows. The listening flag makes a second start a no-op while a session runs, and it is cleared
 * by final results, errors, cancel or destroy.
 */
package org.lanvotia.browser.voice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import org.lanvotia.browser.domain.AppLang

// Google SpeechRecognizer wrapper. Every entry point marshals onto the main Looper
// regardless of the caller's thread.
class GoogleSpeechRecognizer(
    private val context: Context,
    private val langCode: String,
    private val callbacks: Callbacks,
) {
    interface Callbacks {
        fun onReady()
        fun onPartial(text: String)
        fun onResult(text: String)
        fun onError(errorCode: Int)
        fun onEnd()
        fun onRmsChanged(rms: Float)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var recognizer: SpeechRecognizer? = null
    /**
     * True from startListening until results, an error, cancel or destroy; stop leaves it set
     * until the recognizer reports back.
     */
    private var listening = false

    private val listener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) = callbacks.onReady()
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) = callbacks.onRmsChanged(rmsdB)
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() = callbacks.onEnd()
        override fun onEvent(eventType: Int, params: Bundle?) {}

        override fun onPartialResults(partialResults: Bundle?) {
            val text = partialResults
                ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.firstOrNull()
                ?.trim()
                .orEmpty()
            // Blank or missing partials are dropped rather than reported.
            if (text.isNotEmpty()) callbacks.onPartial(text)
        }

        override fun onResults(results: Bundle?) {
            listening = false
            val text = results
                ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.firstOrNull()
                ?.trim()
                .orEmpty()
            if (text.isNotEmpty()) {
                callbacks.onResult(text)
            } else {
                // An empty final result is reported as a no-match error, so each onResults ends in
                // either a result or an error callback.
                callbacks.onError(SpeechRecognizer.ERROR_NO_MATCH)
            }
        }

        override fun onError(error: Int) {
            listening = false
            callbacks.onError(error)
        }
    }

    val isAvailable: Boolean
        get() = SpeechRecognizer.isRecognitionAvailable(context)

    fun start() {
        mainHandler.post { startOnHandler(this) }
    }

    fun stop() {
        mainHandler.post { stopOnHandler(this) }
    }

    fun cancel() {
        mainHandler.post { cancelOnHandler(this) }
    }

    fun destroy() {
        mainHandler.post { destroyOnHandler(this) }
    }

    private fun buildIntent(): Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechLocale(langCode))
        putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)
        putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
        // Silence lengths are in milliseconds: 1.8 s of silence may end input, and the minimum
        // length asks for at least 12 s of listening.
        putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 1800L)
        putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 1800L)
        putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 12_000L)
    }

    private fun destroyInternal() {
        recognizer?.destroy()
        recognizer = null
    }

    private companion object {
        @JvmStatic
        fun startOnHandler(self: GoogleSpeechRecognizer) {
            if (self.listening) return
            // Releases any leftover recognizer from a finished session before creating a new one.
            self.destroyInternal()
            val sr = SpeechRecognizer.createSpeechRecognizer(self.context.applicationContext)
                ?: run {
                    self.callbacks.onError(SpeechRecognizer.ERROR_CLIENT)
                    return
                }
            self.recognizer = sr
            sr.setRecognitionListener(self.listener)
            // This is set before startListening so that a start posted right after is ignored.
            self.listening = true
            sr.startListening(self.buildIntent())
        }

        @JvmStatic
        fun stopOnHandler(self: GoogleSpeechRecognizer) {
            if (!self.listening) return
            // stopListening asks the recognizer to finish and deliver results; unlike cancel, it
            // keeps the recognizer.
            self.recognizer?.stopListening()
        }

        @JvmStatic
        fun cancelOnHandler(self: GoogleSpeechRecognizer) {
            self.listening = false
            // The flag is cleared first so a later start is not blocked, and the session is
            // aborted before the recognizer is released.
            self.recognizer?.cancel()
            self.destroyInternal()
        }

        @JvmStatic
        fun destroyOnHandler(self: GoogleSpeechRecognizer) {
            self.listening = false
            self.destroyInternal()
        }
    }
}

/**
 * Maps a stored code to a language tag for EXTRA_LANGUAGE via AppLang.fromCode(...).effective(); a
 * SYSTEM result falls back to en-US.
 */
fun speechLocale(langCode: String): String = when (AppLang.fromCode(langCode).effective()) {
    AppLang.RU -> "ru-RU"
    AppLang.TK -> "tk-TM"
    AppLang.TR -> "tr-TR"
    AppLang.UZ -> "uz-UZ"
    AppLang.EN -> "en-US"
    AppLang.SYSTEM -> "en-US"
}
