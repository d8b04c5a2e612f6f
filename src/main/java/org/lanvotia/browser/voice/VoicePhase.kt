/*
 * Voice input phases: Idle, Preparing, Listening, Processing and Error.
 */
package org.lanvotia.browser.voice

enum class VoicePhase {
    Idle,
    Preparing,
    Listening,
    Processing,
    Error,
}
