/*
 * Holds nine shared lambda values, each made by T.a_2 from an integer key, a body and false. Every
 * body casts the composer to L.q and calls O() in place of its work when the masked changed flags
 * equal the skip value and A() is true. lambda_1 gives PageHeader two strings, lambda_2 and
 * lambda_4 call l0_2.a with x3.d_2.V() and lanvotiaAccent, and lambda_3 and lambda_5 to lambda_9
 * each hand W1_2.b one string from N2.a_2.S.
 */
package org.lanvotia.browser.ui.settings

import H.W1_2
import H.l0_2
import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.lanvotiaAccent

internal object `ComposableSingletons$ProxySettingsScreenKt` {
    /**
     * The mask 0x11 equals 17, so this gate matches the three-parameter lambdas of the other
     * objects: changed=16 skips only if A() is true, while changed=17 always calls PageHeader.
     */
    internal var lambda_1: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        -1714810639,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                PageHeader(
                    N2.a_2.S(composer, R.string.proxy_settings),
                    N2.a_2.S(
                        composer,
                        R.string.proxy_page_sub
                    ), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * With two parameters the mask is 3 and the skip value 2, so changed=2 can skip while
     * changed=0, 1 or 3 always runs l0_2.a.
     */
    internal var lambda_2: (L.m_2, Int) -> Unit = T.a_2(
        -1513774274,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                // The second argument is the proxy_add string, and the flags 3072 and 4 follow it;
                // lambda_4 makes the same call with null there.
                l0_2.a(
                    x3.d_2.V(),
                    N2.a_2.S(composer, R.string.proxy_add),
                    null,
                    lanvotiaAccent,
                    composer, 3072, 4
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_3: (L.m_2, Int) -> Unit = T.a_2(
        292603861,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                W1_2.b(
                    N2.a_2.S(composer, R.string.proxy_site_placeholder), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * The body matches lambda_2 apart from null in place of the resolved string and 3120 in place
     * of 3072 as the first flag, so no N2.a_2.S lookup happens here.
     */
    internal var lambda_4: (L.m_2, Int) -> Unit = T.a_2(
        -1034902535,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                l0_2.a(
                    x3.d_2.V(),
                    null,
                    null,
                    lanvotiaAccent,
                    composer, 3120, 4
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    /**
     * lambda_5 to lambda_9 differ only in their key and string id: proxy_name, proxy_host,
     * proxy_port, proxy_username and proxy_password, in that order.
     */
    internal var lambda_5: (L.m_2, Int) -> Unit = T.a_2(
        -1002790213,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                W1_2.b(
                    N2.a_2.S(composer, R.string.proxy_name), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_6: (L.m_2, Int) -> Unit = T.a_2(
        1779390258,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                W1_2.b(
                    N2.a_2.S(composer, R.string.proxy_host), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_7: (L.m_2, Int) -> Unit = T.a_2(
        1857511347,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                W1_2.b(
                    N2.a_2.S(composer, R.string.proxy_port), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_8: (L.m_2, Int) -> Unit = T.a_2(
        1935632436,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                W1_2.b(
                    N2.a_2.S(composer, R.string.proxy_username), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )

    internal var lambda_9: (L.m_2, Int) -> Unit = T.a_2(
        2013753525,
        { composer: L.m_2, changed: Int ->
            if (changed and 3 != 2 || (composer as L.q).A().not()) {
                W1_2.b(
                    N2.a_2.S(composer, R.string.proxy_password), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )
}
