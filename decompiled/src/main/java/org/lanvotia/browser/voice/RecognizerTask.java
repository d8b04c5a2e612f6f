/*
 * Wraps one recognizer and a kind so that a Runnable can call the matching static method: 0 calls
 * cancelOnHandler, 1 calls startOnHandler, 2 calls destroyOnHandler, and any other value calls
 * stopOnHandler.
 */
package org.lanvotia.browser.voice;

public final class RecognizerTask implements Runnable {
    public final int kind;
    public final GoogleSpeechRecognizer recognizer;

    public RecognizerTask(GoogleSpeechRecognizer googleSpeechRecognizer, int kind) {
        this.kind = kind;
        this.recognizer = googleSpeechRecognizer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GoogleSpeechRecognizer.cancelOnHandler(this.recognizer);
                return;
            case 1:
                GoogleSpeechRecognizer.startOnHandler(this.recognizer);
                return;
            case 2:
                GoogleSpeechRecognizer.destroyOnHandler(this.recognizer);
                return;
            // Any kind outside 0 to 2, including a negative one, falls through to stopOnHandler.
            default:
                GoogleSpeechRecognizer.stopOnHandler(this.recognizer);
                return;
        }
    }
}
