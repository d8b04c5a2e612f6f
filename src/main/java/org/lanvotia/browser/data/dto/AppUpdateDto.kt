package org.lanvotia.browser.data.dto

import kotlinx.serialization.Serializable

/** The update API's answer for the caller's versionCode. */
@Serializable
data class AppUpdateDto(
    val updateAvailable: Boolean,
    val versionCode: Int,
    val versionName: String,
    val downloadUrl: String,
    val releaseNotes: String,
    val mandatory: Boolean,
)
