package org.lanvotia.browser.data.network

import o3.I_2
import o3.w_2
import o3.x_2
import org.lanvotia.browser.LanvotiaUserAgent
import t3.f_2

/** Replaces the User-Agent of every request with the browser's own. */
class LanvotiaUserAgentInterceptor : x_2 {
    /**
     * Any User-Agent already on the request is replaced, not sent alongside.
     */
    override fun intercept(chain: w_2): I_2 {
        val request = (chain as f_2).e.b()
            .m("User-Agent", LanvotiaUserAgent.default())
            .g()
        return chain.b(request)
    }
}
