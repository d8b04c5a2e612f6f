/*
 * Pushes a light or dark color-scheme preference into the loaded page. The script sets the root's
 * color-scheme style, makes sure a color-scheme meta tag exists, and forces the scheme with an
 * `!important` rule in a style element that has an id. Running it again reuses that meta tag and
 * style element. Because it changes only the current document, each new page load needs it again.
 */
package org.lanvotia.browser.webview

import android.webkit.WebView

fun WebView.applyPreferredColorScheme(darkMode: Boolean) {
    // The result is ignored, so a failed or too-early run leaves no trace.
    evaluateJavascript(colorSchemeScript(darkMode), null)
}

/**
 * The Boolean is written into the script as a true or false literal. For dark mode the script sets
 * meta content to "dark light" and writes ":root,html{color-scheme:dark!important}". The try/catch
 * hides DOM errors such as a missing document element.
 */
fun colorSchemeScript(darkMode: Boolean): String = """
        (function() {
          var dark = $darkMode;
          var mode = '${if (darkMode) "dark" else "light"}';
          try {
            document.documentElement.style.colorScheme = mode;
            var meta = document.querySelector('meta[name="color-scheme"]');
            if (!meta) {
              meta = document.createElement('meta');
              meta.name = 'color-scheme';
              (document.head || document.documentElement).appendChild(meta);
            }
            meta.content = dark ? 'dark light' : 'light dark';
            var style = document.getElementById('lanvotia-color-scheme');
            if (!style) {
              style = document.createElement('style');
              style.id = 'lanvotia-color-scheme';
              (document.head || document.documentElement).appendChild(style);
            }
            style.textContent = ':root,html{color-scheme:' + mode + '!important}';
          } catch (e) {}
        })();
    """.trimIndent()
