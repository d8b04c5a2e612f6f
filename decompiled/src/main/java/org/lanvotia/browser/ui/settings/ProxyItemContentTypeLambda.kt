/*
 * Maps a list index to the content type of the profile at that index.
 */
package org.lanvotia.browser.ui.settings

import org.lanvotia.browser.domain.ProxyProfile

class ProxyItemContentTypeLambda(
    private val contentType: (ProxyProfile) -> Any?,
    private val items: List<ProxyProfile>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
