/*
 * Holds one shared lambda that, unless the 0x11 mask gate and A() lead it to call O(), passes the
 * downloads and downloads_sub strings from N2.a_2.S to PageHeader.
 */
package org.lanvotia.browser.ui.settings

import org.lanvotia.browser.R

internal object `ComposableSingletons$DownloadsScreenKt` {
    internal var lambda_1: (t.c_2, L.m_2, Int) -> Unit = T.a_2(
        -1737321093,
        { _: t.c_2, composer: L.m_2, changed: Int ->
            if (changed and 0x11 != 16 || (composer as L.q).A().not()) {
                PageHeader(
                    N2.a_2.S(composer, R.string.downloads),
                    N2.a_2.S(composer, R.string.downloads_sub), composer, 0
                )
            } else {
                (composer as L.q).O()
            }
        },
        false
    )
}
