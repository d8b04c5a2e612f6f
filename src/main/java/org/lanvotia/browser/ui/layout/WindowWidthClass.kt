/*
 * Width classes: Compact below large screens, Expanded from 840dp, Medium otherwise.
 */
package org.lanvotia.browser.ui.layout

enum class WindowWidthClass {
    Compact,
    Medium,
    Expanded,
}
