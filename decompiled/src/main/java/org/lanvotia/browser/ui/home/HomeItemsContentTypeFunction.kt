/*
 * Adapts a content-type function that takes a ServiceItem into one that takes an index, by
 * applying it to items[index].
 */
package org.lanvotia.browser.ui.home

import org.lanvotia.browser.domain.ServiceItem

class HomeItemsContentTypeFunction(val contentType: (ServiceItem) -> Any?, val items: List<ServiceItem>) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		// items[index] throws IndexOutOfBoundsException when index is negative or not below
		// items.size.
		val element = items[index]
		return contentType.invoke(element)
	}
}
