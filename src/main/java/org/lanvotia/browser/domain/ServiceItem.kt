/*
 * One service entry with its URL, optional display URL, icon and copy or download blocking flags.
 */
package org.lanvotia.browser.domain

data class ServiceItem(
    val id: String,
    val name: String,
    val description: String,
    val url: String,
    val displayUrl: String? = null,
    val blockCopy: Boolean = false,
    val blockImageDownload: Boolean = false,
    val iconUrl: String?,
)
