/*
 * Navigation route patterns, with companion helpers that fill the placeholders with concrete ids.
 */
package org.lanvotia.browser.domain

enum class MainRoute(val route: String) {
    SHELL("shell"),
    BROWSER("browser/{tabId}"),
    NEWS("news/{articleId}"),
    HISTORY("history"),
    ;

    companion object {
        /**
         * Must stay in step with BROWSER's pattern.
         */
        fun browser(tabId: Long) = "browser/$tabId"

        fun news(articleId: String) = "news/$articleId"
    }
}
