/*
 * Turns a window width class into the on/off switches, column counts and sizes the UI reads. Each
 * derived value is a getter that runs a when over widthClass on every read, so nothing is cached.
 * Because widthClass is a val, a width-class change needs a new instance.
 */
package org.lanvotia.browser.ui.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class LanvotiaWindowLayout(
    val widthClass: WindowWidthClass,
    val screenWidthDp: Int
) {
    /**
     * Side navigation and list-detail mode turn on together, for every class except Compact.
     */
    val useSideNav: Boolean
        get() = widthClass != WindowWidthClass.Compact

    val useListDetail: Boolean
        get() = widthClass != WindowWidthClass.Compact

    val tabGridColumns: Int
        get() = when (widthClass) {
            WindowWidthClass.Compact -> 2
            WindowWidthClass.Medium -> 3
            WindowWidthClass.Expanded -> 4
        }

    /**
     * TabletContentWidth uses this as its default cap, for example 960dp on Expanded.
     */
    val contentMaxWidth: Dp
        get() = when (widthClass) {
            WindowWidthClass.Compact -> 640.dp
            WindowWidthClass.Medium -> 840.dp
            WindowWidthClass.Expanded -> 960.dp
        }

    val listPaneWidth: Dp
        get() = when (widthClass) {
            WindowWidthClass.Compact -> 280.dp
            WindowWidthClass.Medium -> 300.dp
            WindowWidthClass.Expanded -> 320.dp
        }

    /**
     * The news list pane is 40, 60 and 80dp wider than the general list pane for Compact, Medium
     * and Expanded.
     */
    val newsListPaneWidth: Dp
        get() = when (widthClass) {
            WindowWidthClass.Compact -> 320.dp
            WindowWidthClass.Medium -> 360.dp
            WindowWidthClass.Expanded -> 400.dp
        }

    /**
     * Medium and Expanded share two columns.
     */
    val newsColumns: Int
        get() = when (widthClass) {
            WindowWidthClass.Compact -> 1
            WindowWidthClass.Medium -> 2
            WindowWidthClass.Expanded -> 2
        }

    /**
     * Image height does not rise with width: Compact is tallest at 180dp and Medium is shortest at
     * 148dp.
     */
    val newsCardImageHeight: Dp
        get() = when (widthClass) {
            WindowWidthClass.Compact -> 180.dp
            WindowWidthClass.Medium -> 148.dp
            WindowWidthClass.Expanded -> 160.dp
        }

    val newsGridSpacing: Dp
        get() = when (widthClass) {
            WindowWidthClass.Compact -> 10.dp
            WindowWidthClass.Medium, WindowWidthClass.Expanded -> 14.dp
        }

    val serviceGridMinCellSize: Dp
        get() = when (widthClass) {
            WindowWidthClass.Compact -> 62.dp
            WindowWidthClass.Medium -> 68.dp
            WindowWidthClass.Expanded -> 72.dp
        }

    val horizontalPadding: Dp
        get() = when (widthClass) {
            WindowWidthClass.Compact -> 16.dp
            WindowWidthClass.Medium -> 24.dp
            WindowWidthClass.Expanded -> 32.dp
        }
}
