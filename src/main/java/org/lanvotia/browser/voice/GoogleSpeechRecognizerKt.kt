@file:JvmName("GoogleSpeechRecognizerKt")

package org.lanvotia.browser.voice

import org.lanvotia.browser.domain.AppLang

/**
 * A SYSTEM value that effective() leaves unchanged falls back to en-US.
 */
fun speechLocale(langCode: String): String = when (AppLang.fromCode(langCode).effective()) {
    AppLang.RU -> "ru-RU"
    AppLang.TK -> "tk-TM"
    AppLang.TR -> "tr-TR"
    AppLang.UZ -> "uz-UZ"
    AppLang.EN -> "en-US"
    AppLang.SYSTEM -> "en-US"
}
