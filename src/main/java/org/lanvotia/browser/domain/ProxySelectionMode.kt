/*
 * Proxy selection mode, exactly one of two values: AUTO or MANUAL.
 */
package org.lanvotia.browser.domain

enum class ProxySelectionMode {
    AUTO,
    MANUAL,
}
