/*
 * Builds the find-in-page row: an accent-tinted icon, a field bound to findQuery, and three
 * buttons that search backwards, search forwards and close the bar. The field's text is read
 * through BrowserWebViewScreen$lambda$10, and edits go back through
 * BrowserWebViewScreen$lambda$11, so findQuery is the state shared with FindBarContent, which
 * reads the same value for its placeholder. Each callback is read with J() and compared with
 * L.l_2.a. A new lambda is built and handed to d0() only on a match, or, for the two search
 * buttons, also when h(webView) is true.
 */
package org.lanvotia.browser.webview

import H.e2_2
import H.f2_2
import H.l0_2
import H.p0_2
import L.d_2
import L.f0_2
import L.m_2
import L.q
import android.webkit.WebView
import e0.T_2
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.LanvotiaPalette
import s.g0_2
import s.i0_2
import s.s_2
import w0.j_2
import z.g_2

/**
 * Row of the find-in-page bar: query field with previous, next and close buttons.
 */
internal class GlassSurfaceContent(
    private val webView: WebView,
    private val findQuery: f0_2<String>,
    private val palette: LanvotiaPalette,
    private val findBarVisible: f0_2<Boolean>,
) : Function3<s_2, m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: s_2,
        composer: m_2,
        changed: Int,
    ) {
        // The early return happens only when the changed bits equal 16 and A() is true; otherwise
        // the whole row is emitted.
        if (changed and 0x11 == 16) {
            val skippingComposer = composer as q
            if (skippingComposer.A()) {
                skippingComposer.O()
                return
            }
        }
        val modifier = X.l_2.a
        // The spacing value of 8f is used twice: once with 4f for the row modifier, and again as
        // both arguments of the field modifier.
        val spacing = 8f
        val rowModifier = androidx.compose.foundation.layout.a_2.h(modifier, spacing, 4f)
        val verticalAlignment = X.b_2.n
        val measurePolicy = g0_2.b(s.k_2.a, verticalAlignment, composer, 48)
        val composerImpl = composer as q
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = X.a_2.d(composer, rowModifier)
        val nodeFactory = j_2.b
        // Emit the row layout node.
        composerImpl.X()
        // The icon, field and buttons below are all emitted between this node and the closing
        // p(true) at the end.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        d_2.U(composer, j_2.f, measurePolicy)
        d_2.U(composer, j_2.e, localMap)
        val setCompositeKeyHash = j_2.g
        // The hash is written on the pass where O is true, or when the value from J() differs from
        // compositeKeyHash.
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            C.j_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        d_2.U(composer, j_2.d, materializedModifier)
        val icon = x3.l_2.r()
        val lanvotiaAccent = LanvotiaAccent
        l0_2.a(
            icon,
            null,
            androidx.compose.foundation.layout.c_2.l(modifier, 18f),
            lanvotiaAccent,
            composer,
            432,
            0,
        )
        // The query is read once here for the field; FindBarContent reads findQuery again on its
        // own to decide whether to show the placeholder.
        val query = `BrowserWebViewScreen$lambda$10`(findQuery)
        val fieldModifier = androidx.compose.foundation.layout.a_2.h(i0_2.a(), spacing, spacing)
        val textStyle = (composerImpl.k(f2_2.a) as e2_2).k
        val cursorBrush = T_2(LanvotiaAccent)
        composerImpl.T(-1289553709)
        var onQueryChange = composerImpl.J()
        val empty = L.l_2.a
        // This lambda captures only findQuery, so it is never rebuilt once stored; it writes each
        // edit through BrowserWebViewScreen$lambda$11.
        if (onQueryChange === empty) {
            onQueryChange = { text: String -> `BrowserWebViewScreen$lambda$11`(findQuery, text) }
            composerImpl.d0(onQueryChange)
        }
        composerImpl.p(false)
        g_2.a(
            query,
            onQueryChange as (String) -> Unit,
            fieldModifier,
            false,
            false,
            textStyle,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            null,
            cursorBrush,
            T.f_2.b(996603156, FindBarContent(palette, findQuery), composer),
            composer,
            100663344,
            0x30000,
            0x3ed8,
        )
        composerImpl.T(-1289527236)
        // When h(webView) is true, the lambda is rebuilt so that it captures the current webView
        // rather than one from an earlier pass.
        val previousChanged = composerImpl.h(webView)
        var onFindPrevious = composerImpl.J()
        if (previousChanged || onFindPrevious === empty) {
            // findNext(false) moves to the previous match, and the next button's findNext(true)
            // moves forward.
            onFindPrevious = { webView.findNext(false) }
            composerImpl.d0(onFindPrevious)
        }
        composerImpl.p(false)
        val buttonSize = 36f
        val previousModifier = androidx.compose.foundation.layout.c_2.l(modifier, buttonSize)
        val singletons = `ComposableSingletons$BrowserWebViewScreenKt`
        p0_2.d(
            onFindPrevious as () -> Unit,
            previousModifier,
            false,
            null,
            null,
            singletons.lambda_2,
            composer,
            196656,
            0x1c,
        )
        composerImpl.T(-1289518629)
        val nextChanged = composerImpl.h(webView)
        var onFindNext = composerImpl.J()
        if (nextChanged || onFindNext === empty) {
            onFindNext = { webView.findNext(true) }
            composerImpl.d0(onFindNext)
        }
        composerImpl.p(false)
        p0_2.d(
            onFindNext as () -> Unit,
            androidx.compose.foundation.layout.c_2.l(modifier, buttonSize),
            false,
            null,
            null,
            singletons.lambda_3,
            composer,
            196656,
            0x1c,
        )
        composerImpl.T(-1289510101)
        var onClose = composerImpl.J()
        if (onClose === empty) {
            // Passes false to findBarVisible through BrowserWebViewScreen$lambda$8 and empties
            // findQuery, so a reopened bar starts blank and FindBarContent shows its placeholder.
            onClose = {
                `BrowserWebViewScreen$lambda$8`(findBarVisible, false)
                `BrowserWebViewScreen$lambda$11`(findQuery, "")
            }
            composerImpl.d0(onClose)
        }
        composerImpl.p(false)
        p0_2.d(
            onClose as () -> Unit,
            androidx.compose.foundation.layout.c_2.l(modifier, buttonSize),
            false,
            null,
            null,
            singletons.lambda_4,
            composer,
            196662,
            0x1c,
        )
        // This closes the row node begun before the icon; everything emitted above belongs to the
        // row.
        composerImpl.p(true)
    }
}
