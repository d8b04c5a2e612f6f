/*
 * Holds six shared lambda values, each built once from an integer key, a body and false passed to
 * T.a_2. Every body casts the composer to L.q, skips its work and calls O() when the masked
 * changed flags equal the skip value and A() returns true, and otherwise passes strings from
 * N2.a_2.S for ids such as clear, back and clear_data_title to W1_2.b, or to PageHeader in
 * lambda_5.
 */
package org.lanvotia.browser.ui.settings

import H.W1_2
import H.e2_2
import H.f2_2
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.lanvotiaAccent

internal object `ComposableSingletons$ClearDataScreenKt` {
    /**
     * The first argument is ignored, and 17 masks two flag bits: changed=16 gives 16 and 17 = 16,
     * so the body is skipped only if A() is also true, while changed=17 gives 17 and runs W1_2.b.
     */
    internal var lambda_1: (s.i0_2, L.m_2, Int) -> Unit = T.a_2(
        1488370800,
        { _: s.i0_2, composer: L.m_2, changed: Int ->
            if (changed and 17 != 16 || (composer as L.q).A().not()) {
                // This call differs from lambda_2 to lambda_4 in its third argument, a long
                // literal in place of 0L, and in passing 384 and 131066 as flags in place of 0 and
                // 131070.
                W1_2.b(
                    N2.a_2.S(composer, R.string.clear), null, e0.L_2.d(4294916912L), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_2: (s.i0_2, L.m_2, Int) -> Unit = T.a_2(
        1851837298,
        { _: s.i0_2, composer: L.m_2, changed: Int ->
            if (changed and 17 != 16 || (composer as L.q).A().not()) {
                W1_2.b(
                    N2.a_2.S(composer, R.string.back), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * With two parameters the mask is 3 and the skip value is 2: changed=2 skips when A() is true,
     * while changed=0 or 3 always draws.
     */
    internal var lambda_3: (L.m_2, Int) -> Unit = T.a_2(
        -1475404425,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                W1_2.b(
                    N2.a_2.S(composer, R.string.clear_data_title), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_4: (L.m_2, Int) -> Unit = T.a_2(
        -1293671176,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                W1_2.b(
                    N2.a_2.S(composer, R.string.clear_data_confirm), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * lambda_3 resolves the same clear_data_title id, which here is paired with clear_data_sub for
     * PageHeader.
     */
    internal var lambda_5: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        1371376210,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 17 != 16 || (composer as L.q).A().not()) {
                PageHeader(
                    N2.a_2.S(composer, R.string.clear_data_title),
                    N2.a_2.S(composer, R.string.clear_data_sub),
                    composer,
                    0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * The casts to L.q and e2_2 throw at run time if the composer or the value read through k has
     * another type.
     */
    internal var lambda_6: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        600661783,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 17 != 16 || (composer as L.q).A().not()) {
                // The colour is lanvotiaAccent, and the style is the k field of the e2_2 value read
                // through f2_2.a. The padding call receives 4f and 0.0f.
                W1_2.b(
                    N2.a_2.S(composer, R.string.data_cleared),
                    androidx.compose.foundation.layout.a_2.i(X.l_2.a, 4f, 0.0f, 2),
                    lanvotiaAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as L.q).k(f2_2.a) as e2_2).k,
                    composer, 432, 0, 65528
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )
}
