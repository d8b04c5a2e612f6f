/*
 * Result of an update check. The defaults describe no available update, with version zero and
 * empty strings.
 */
package org.lanvotia.browser.domain

data class AppUpdateInfo(
    val available: Boolean = false,
    val versionCode: Int = 0,
    val versionName: String = "",
    val downloadUrl: String = "",
    val releaseNotes: String = "",
    val mandatory: Boolean = false,
)
