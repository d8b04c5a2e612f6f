/*
 * Drives the Home page's voice search with Robolectric's SpeechRecognizer shadow. The test fires
 * the recognizer's callbacks by hand and checks what the page shows and where the browser goes.
 * Each test first registers a recognition service so availability checks pass, then either grants
 * the microphone permission or answers the permission request with a denial.
 */
package org.lanvotia.browser.ui

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvotia.browser.AppDriver
import org.lanvotia.stubs.ContentStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The Home page's mic with Robolectric's speech recognizer standing in for the device's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VoiceSearchTest {
    /**
     * Runs before the app is created, so the stub and the recognition service exist when the Home
     * page first checks for them.
     */
    init {
        ContentStub.start()
        // The device's speech service, which SpeechRecognizer.isRecognitionAvailable looks for.
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
    }

    /**
     * Waits for the news to load, which shows that the Home page with its mic has rendered.
     */
    private val app: AppDriver = AppDriver().apply { settle { viewModel.home.value.news.isNotEmpty() } }
    private fun has(text: String) = text in app.texts()

    @After
    fun stopStub() = ContentStub.stop()

    private fun grantMicrophone() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

    /**
     * Waits for the mic click to create a recognizer, since it may not exist right after the
     * click.
     */
    private fun listening(): SpeechRecognizer {
        app.settle { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        return ShadowSpeechRecognizer.getLatestSpeechRecognizer()
    }

    /**
     * Builds the bundle shape that SpeechRecognizer delivers for partial and final results.
     */
    private fun results(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test
    fun aRecognisedPhraseIsSearchedWithTheChosenEngine() {
        grantMicrophone()
        app.click("Voice search")
        val recognizer = shadowOf(listening())
        // The recognizer is asked to listen in en-US.
        assertEquals("en-US", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnReadyForSpeech(Bundle())
        recognizer.triggerOnPartialResults(results("weather"))
        // Partial results show as text while the "Listening…" state stays on.
        app.settle { has("weather") && has("Listening…") }
        recognizer.triggerOnResults(results("weather in ashgabat"))
        app.settle { app.viewModel.browser.value.isBrowsing }
        // The final phrase is searched with the default engine, with spaces encoded as "+".
        assertEquals("https://www.google.com/search?q=weather+in+ashgabat", app.viewModel.browser.value.currentUrl)
    }

    @Test
    fun noMatchOffersARetryThatListensAgain() {
        grantMicrophone()
        app.click("Voice search")
        val first = listening()
        shadowOf(first).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        app.settle { has("Didn't catch that. Try again.") }
        app.click("Try again")
        // Identity comparison checks that the retry created a new recognizer instead of reusing
        // the old one.
        app.settle { ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== first }
        // Either early state is accepted, since the new recognizer has had no callback yet.
        assertTrue(has("Preparing…") || has("Speak now"))
    }

    @Test
    fun aDeniedMicrophoneShowsWhyAndStartsNoRecognizer() {
        // No permission was granted, so the click asks for the microphone.
        app.click("Voice search")
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.settle { has("Allow microphone access to search by voice") }
        // After a denial, no recognizer was ever created.
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }
}
