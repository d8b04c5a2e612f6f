/*
 * Stores the chosen language code in private preferences and builds a context whose configuration
 * uses that locale; LANG_SYSTEM leaves the context untouched.
 */
package org.lanvotia.browser.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    private const val PREFS = "lanvotia_locale"
    private const val KEY_LANG = "lang"

    const val LANG_SYSTEM = "system"

    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun persistLang(context: Context, langCode: String) {
        prefs(context).edit().putString(KEY_LANG, langCode).apply()
    }

    fun readStoredLang(context: Context): String =
        prefs(context).getString(KEY_LANG, LANG_SYSTEM) ?: LANG_SYSTEM

    fun wrap(context: Context, langCode: String): Context {
        if (langCode == LANG_SYSTEM) return context
        val locale = Locale.forLanguageTag(langCode)
        // This also changes the process-wide default locale, so formatting outside the returned
        // context follows the choice too.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
