/*
 * Holds fourteen shared lambda values, each made by T.a_2 from an integer key, a body and false.
 * Every body casts the composer to L.q and calls O() in place of its work when the masked changed
 * flags equal the skip value and A() returns true. lambda_1 and lambda_8 to lambda_12 pass a title
 * and a second string to PageHeader, lambda_2 to lambda_7 pass one string to SectionHeader, and
 * lambda_13 hands a formatted string to W1_2.b. lambda_14 reads lambda_13 and passes it to
 * SettingsCard, so the two must be changed together.
 */
package org.lanvotia.browser.ui.settings

import H.W1_2
import H.e2_2
import H.f2_2
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.lanvotiaAccent

internal object `ComposableSingletons$SettingsScreenKt` {
    /**
     * Here PageHeader gets settings_general as its first string and settings as its second, while
     * lambda_8 to lambda_12 pair each title id with a matching _sub or text id.
     */
    internal var lambda_1: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        1652437987,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                PageHeader(
                    N2.a_2.S(composer, R.string.settings_general),
                    N2.a_2.S(composer, R.string.settings), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * lambda_2 to lambda_7 share this shape and differ only in key and id: settings_general,
     * settings_home, settings_search_input, settings_browser, privacy and about, which lambda_8 to
     * lambda_12 reuse as PageHeader titles apart from settings_general.
     */
    internal var lambda_2: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        -1279284166,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                // SectionHeader gets one resolved string, the composer and 0, and the ignored
                // first argument of the lambda is not forwarded.
                SectionHeader(
                    N2.a_2.S(
                        composer,
                        R.string.settings_general
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_3: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        -1416108542,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                SectionHeader(
                    N2.a_2.S(
                        composer,
                        R.string.settings_home
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_4: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        883556032,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                SectionHeader(
                    N2.a_2.S(
                        composer,
                        R.string.settings_search_input
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_5: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        -1111746690,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                SectionHeader(
                    N2.a_2.S(
                        composer,
                        R.string.settings_browser
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_6: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        1187917884,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                SectionHeader(
                    N2.a_2.S(
                        composer,
                        R.string.privacy
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_7: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        2111616289,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                SectionHeader(
                    N2.a_2.S(
                        composer,
                        R.string.about
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * changed=0x11 gives 17, not 16, so the body runs without calling A(); only changed values
     * whose masked bits give exactly 16 reach the A() check.
     */
    internal var lambda_8: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        2082035039,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                PageHeader(
                    N2.a_2.S(composer, R.string.settings_home),
                    N2.a_2.S(
                        composer,
                        R.string.settings_home_sub
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_9: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        -462562340,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                PageHeader(
                    N2.a_2.S(composer, R.string.settings_search_input),
                    N2.a_2.S(
                        composer,
                        R.string.settings_search_sub
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_10: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        -1652623334,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                PageHeader(
                    N2.a_2.S(composer, R.string.settings_browser),
                    N2.a_2.S(
                        composer,
                        R.string.settings_browser_sub
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_11: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        1314651718,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                PageHeader(
                    N2.a_2.S(composer, R.string.privacy),
                    N2.a_2.S(
                        composer,
                        R.string.settings_privacy_sub
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_12: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        -931419984,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                PageHeader(
                    N2.a_2.S(composer, R.string.about),
                    N2.a_2.S(composer, R.string.about_text), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * With two parameters the mask is 3, so changed=2 skips only when A() is true.
     */
    internal var lambda_13: (L.m_2, Int) -> Unit = T.a_2(
        -1073814343,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                // N2.a_2.R takes the id first, then a one-element Any array holding a fixed
                // literal, then the composer, unlike the composer-first order of N2.a_2.S
                // elsewhere.
                W1_2.b(
                    N2.a_2.R(R.string.version, arrayOf<Any>("1.0.17"), composer),
                    androidx.compose.foundation.layout.a_2.g(X.l_2.a, 16f),
                    lanvotiaAccent, 0L, null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as L.q).k(f2_2.a) as e2_2).h,
                    composer, 196656, 0, 65496
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * SettingsCard gets lambda_13 with flag 6 and no other content.
     */
    internal var lambda_14: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        1983694873,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                // lambda_13 is read each time this body runs, not when the object is built, so a
                // new value assigned to that var changes what SettingsCard receives on the next
                // pass.
                SettingsCard(
                    lambda_13,
                    composer,
                    6
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )
}
