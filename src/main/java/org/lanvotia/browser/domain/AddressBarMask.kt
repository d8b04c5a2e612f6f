package org.lanvotia.browser.domain

/**
 * Подпись для хоста в строке адреса; флажки запрещают копирование
 * и скачивание изображений.
 */
data class AddressBarMask(
    val host: String,
    val label: String,
    val blockCopy: Boolean = false,
    val blockImageDownload: Boolean = false,
)
