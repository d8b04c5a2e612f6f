/*
 * Scroll direction values: Up and Down, with Top as a third.
 */
package org.lanvotia.browser.webview

enum class ScrollDirection {
    Up,
    Down,
    Top,
}
