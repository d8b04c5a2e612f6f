/*
 * Content-type function that ignores its argument and returns null every time.
 */
package org.lanvotia.browser.ui.home

object HomeItemsNoContentType : (Any?) -> Nothing? {
	override fun invoke(item: Any?): Nothing? {
		return null
	}
}
