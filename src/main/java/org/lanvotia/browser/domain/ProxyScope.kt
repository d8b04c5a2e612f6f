/*
 * Proxy scope, exactly one of two values: ALL or SELECTED.
 */
package org.lanvotia.browser.domain

enum class ProxyScope {
    ALL,
    SELECTED,
}
