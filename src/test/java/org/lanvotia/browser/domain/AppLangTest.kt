/*
 * Checks how AppLang.fromCode maps stored codes and how SYSTEM resolves to a language through
 * effective(). Locale.setDefault changes process-wide state, so the default locale is restored
 * after each test.
 */
package org.lanvotia.browser.domain

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class AppLangTest {
    /**
     * JUnit creates a new instance for each test, so this holds the locale that was the default
     * before that test ran.
     */
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun storedCodesMapToLanguages() {
        // "tm" and upper-case "TK" both give TK, so "tm" is accepted as an alias and case is
        // ignored; "system", unknown "de" and null all give SYSTEM.
        assertEquals(AppLang.TK, AppLang.fromCode("tm"))
        assertEquals(AppLang.TK, AppLang.fromCode("TK"))
        assertEquals(AppLang.RU, AppLang.fromCode("ru"))
        assertEquals(AppLang.SYSTEM, AppLang.fromCode("system"))
        assertEquals(AppLang.SYSTEM, AppLang.fromCode("de"))
        assertEquals(AppLang.SYSTEM, AppLang.fromCode(null))
    }

    @Test
    fun systemResolvesFromTheDeviceLocale() {
        // SYSTEM follows the default locale: a tm locale gives TK, uz gives UZ, and German falls
        // back to EN, while a fixed language such as RU resolves to itself.
        Locale.setDefault(Locale.forLanguageTag("tm-TM"))
        assertEquals(AppLang.TK, AppLang.SYSTEM.effective())
        Locale.setDefault(Locale.forLanguageTag("uz-UZ"))
        assertEquals(AppLang.UZ, AppLang.SYSTEM.effective())
        Locale.setDefault(Locale.GERMANY)
        assertEquals(AppLang.EN, AppLang.SYSTEM.effective())
        assertEquals(AppLang.RU, AppLang.RU.effective())
    }
}
