/*
 * Turns a list index into whatever the key function returns for the item at that index.
 */
package org.lanvotia.browser.ui.settings

class ProxySettingsItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
