/*
 * Fills a flow row with a ServiceIconTile for each of the first nine services, then one
 * ServiceMoreTile. Each service tile's action calls onServiceClick with that service and is
 * rebuilt only when f flags onServiceClick or the service, or J returns L.l_2.a. The more tile's
 * action is a HomeProviderFunction built from onServicesSheet and kept the same way.
 */
package org.lanvotia.browser.ui.home

import L.m_2
import L.q
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.ui.components.ServiceIconTile
import org.lanvotia.browser.ui.components.ServiceMoreTile
import s.P_2

internal class HomeScreenServiceFlowRow(val services: List<ServiceItem>, val onServicesSheet: (Boolean) -> Unit, val onServiceClick: (ServiceItem) -> Unit) : (P_2, m_2, Int) -> Unit {
	override fun invoke(flowRowScope: P_2, composer: m_2, changed: Int) {
		if (changed and 0x11 == 16) {
			val skipComposer = composer as q
			if (skipComposer.A()) {
				skipComposer.O()
				return
			}
		}
		val composerImpl = composer as q
		composerImpl.T(-2083265457)
		// At most nine service tiles, followed by the "more" tile
		for (service in services.take(9)) {
			composerImpl.T(-1586129337)
			val invalid = composerImpl.f(onServiceClick) or composerImpl.f(service)
			var onClick = composerImpl.J()
			if (invalid || onClick === L.l_2.a) {
				onClick = { onServiceClick(service) }
				composerImpl.d0(onClick)
			}
			composerImpl.p(false)
			ServiceIconTile(service, onClick as () -> Unit, null, composerImpl, 0, 4)
		}
		composerImpl.p(false)
		composerImpl.T(-2083258394)
		// Only onServicesSheet is checked here, since it is the only value the more action
		// captures.
		val invalid = composerImpl.f(onServicesSheet)
		var onMoreClick = composerImpl.J()
		if (invalid || onMoreClick === L.l_2.a) {
			onMoreClick = HomeProviderFunction(0, onServicesSheet)
			composerImpl.d0(onMoreClick)
		}
		composerImpl.p(false)
		ServiceMoreTile(onMoreClick as () -> Unit, null, `ComposableSingletons$HomeScreenKt`.`lambda-1`, composerImpl, 384, 2)
	}
}

/**
 * Passes true to onServicesSheet in every call.
 */
internal fun openServicesSheet(onServicesSheet: (Boolean) -> Unit): Unit {
	onServicesSheet(true)
}
