package org.lanvotia.browser

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import org.lanvotia.browser.ui.LanvotiaApp
import org.lanvotia.browser.util.LocaleHelper

/** The launcher activity: the stored app language applies before the app's screens are shown. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrap(newBase, LocaleHelper.readStoredLang(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { LanvotiaApp() }
    }
}
