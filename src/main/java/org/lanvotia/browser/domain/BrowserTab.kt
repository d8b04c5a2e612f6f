/*
 * An open tab. lastActive defaults to the creation time in epoch milliseconds.
 */
package org.lanvotia.browser.domain

data class BrowserTab(
    val id: Long,
    val url: String,
    val title: String,
    val isIncognito: Boolean = false,
    val lastActive: Long = System.currentTimeMillis(),
    val previewPath: String? = null,
)
