/*
 * Lists the supported UI languages by code. A stored code is parsed with SYSTEM as the fallback.
 * SYSTEM is resolved to a concrete language from the device locale only when effective() is
 * called.
 */
package org.lanvotia.browser.domain

enum class AppLang(val code: String) {
    SYSTEM("system"),
    RU("ru"),
    EN("en"),
    TR("tr"),
    UZ("uz"),
    TK("tk");

    fun effective(): AppLang = when (this) {
        SYSTEM -> {
            val tag = java.util.Locale.getDefault().toLanguageTag()
            // Device language "tm" maps to TK. Other languages match a non-SYSTEM entry by code,
            // so SYSTEM can never be returned. An unsupported language such as "de" falls back to
            // EN.
            when (val language = java.util.Locale.forLanguageTag(tag).language.lowercase()) {
                "tm" -> TK
                else -> entries.firstOrNull { it != SYSTEM && it.code == language } ?: EN
            }
        }
        else -> this
    }

    companion object {
        // Старое значение "tm" считаем туркменским; неизвестный или пустой код — SYSTEM.
        fun fromCode(code: String?): AppLang {
            val normalized = code?.lowercase()?.let { if (it == "tm") TK.code else it }
            return entries.firstOrNull { it.code == normalized } ?: SYSTEM
        }
    }
}
