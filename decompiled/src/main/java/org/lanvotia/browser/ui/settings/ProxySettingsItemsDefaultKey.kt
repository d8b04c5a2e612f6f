/*
 * A key function that ignores its item and always returns null.
 */
package org.lanvotia.browser.ui.settings

object ProxySettingsItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
