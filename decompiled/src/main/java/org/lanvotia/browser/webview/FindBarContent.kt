/*
 * Draws the find-in-page placeholder and then the field's inner content, and is passed, wrapped by
 * T.f_2.b, to the g_2.a call in GlassSurfaceContent. Whenever the query read from findQuery has
 * length zero, it draws the find_in_page string in the palette's secondary text color. The inner
 * lambda is called after that block in every drawing pass, so the placeholder is emitted before
 * the field's own content.
 */
package org.lanvotia.browser.webview

import H.W1_2
import H.e2_2
import H.f2_2
import L.f0_2
import L.m_2
import L.q
import org.lanvotia.browser.AppResources
import org.lanvotia.browser.ui.theme.LanvotiaPalette

/**
 * Decoration of the find-in-page field: shows a placeholder while the query is empty.
 */
internal class FindBarContent(
    private val palette: LanvotiaPalette,
    private val findQuery: f0_2<String>,
) : Function3<(m_2, Int) -> Unit, m_2, Int, Unit> {
    override fun invoke(
        inner: (m_2, Int) -> Unit,
        composer: m_2,
        changed: Int,
    ) {
        var dirty = changed
        // When the low bits of changed are clear, the bit for inner is filled in as 4 if h(inner)
        // is true and 2 otherwise. The skip check below depends on this bit.
        if (dirty and 6 == 0) {
            dirty = dirty or if ((composer as q).h(inner)) 4 else 2
        }
        if (dirty and 0x13 == 0x12) {
            val skippingComposer = composer as q
            if (skippingComposer.A()) {
                skippingComposer.O()
                return
            }
        }
        val composerImpl = composer as q
        composerImpl.T(-1970746216)
        if (`BrowserWebViewScreen$lambda$10`(findQuery).length == 0) {
            W1_2.b(
                N2.a_2.S(composerImpl, AppResources.string.find_in_page),
                null,
                palette.secondaryText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (
                    composerImpl.k(f2_2.a) as e2_2
                ).k,
                composerImpl,
                0,
                0,
                65530,
            )
        }
        composerImpl.p(false)
        // The inner lambda receives only the bits tracking inner. For example, dirty 0x15 becomes
        // 4.
        inner.invoke(composerImpl, dirty and 14)
    }
}
