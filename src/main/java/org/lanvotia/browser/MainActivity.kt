package org.lanvotia.browser

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import org.lanvotia.browser.util.LocaleHelper

/** The launcher activity; the stored app language applies before anything is shown. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrap(newBase, LocaleHelper.readStoredLang(newBase)))
    }
}
