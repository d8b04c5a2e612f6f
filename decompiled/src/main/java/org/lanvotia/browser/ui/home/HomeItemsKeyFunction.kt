/*
 * Turns a per-ServiceItem key function into an index-based one by applying key to items[index].
 */
package org.lanvotia.browser.ui.home

import org.lanvotia.browser.domain.ServiceItem

class HomeItemsKeyFunction(val key: (ServiceItem) -> Any, val items: List<ServiceItem>) : (Int) -> Any {
	override fun invoke(index: Int): Any {
		val element = items[index]
		return key.invoke(element)
	}
}
