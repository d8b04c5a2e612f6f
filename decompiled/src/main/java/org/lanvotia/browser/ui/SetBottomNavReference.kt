/*
 * Wraps a MainViewModel as a callable that forwards each bottom navigation item to setBottomNav.
 */
package org.lanvotia.browser.ui

import org.lanvotia.browser.domain.BottomNavItem

/** Function reference to [MainViewModel.setBottomNav]. */
internal class SetBottomNavReference(private val m: MainViewModel) : (BottomNavItem) -> Unit {
    override fun invoke(p1: BottomNavItem) = m.setBottomNav(p1)
}
