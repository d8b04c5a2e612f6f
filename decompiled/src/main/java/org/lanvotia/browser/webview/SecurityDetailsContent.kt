/*
 * Picks the security icon and its tint from the same isSecure flag, so the icon and its color
 * always match. It then draws the icon at 16f, with the security_details string as its
 * description.
 */
package org.lanvotia.browser.webview

import H.l0_2
import L.m_2
import L.q
import e0.L_2
import org.lanvotia.browser.AppResources
import org.lanvotia.browser.ui.theme.LanvotiaPalette

/**
 * Draws the page security icon, tinted green when the connection is secure.
 */
internal class SecurityDetailsContent(
    private val isSecure: Boolean,
    private val palette: LanvotiaPalette,
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Skipping is possible only when the changed bits equal 2 and A() returns true.
        if (changed and 3 == 2) {
            val composerImpl = composer as q
            if (composerImpl.A()) {
                composerImpl.O()
                return
            }
        }
        val icon = if (isSecure) E3.a_2.x() else N2.a_2.x()
        val desc = N2.a_2.S(composer, AppResources.string.security_details)
        // A fixed color constant is used when secure; otherwise the palette's secondaryText is
        // used.
        val tint = if (isSecure) L_2.d(0xFF34A853) else palette.secondaryText
        l0_2.a(
            icon,
            desc,
            androidx.compose.foundation.layout.c_2.l(X.l_2.a, 16f),
            tint,
            composer,
            384,
            0,
        )
    }
}
