/*
 * Adapts the view model's batch proxy ping into a suspending function value that returns the view
 * model's result list as is; because it suspends, callers must invoke it from a coroutine.
 */
package org.lanvotia.browser.ui

import org.lanvotia.browser.data.network.ProxyPingResult
import org.lanvotia.browser.domain.ProxyProfile

internal class PingAllProxyProfilesFunction(
  private val viewModel: MainViewModel,
) : suspend (List<ProxyProfile>) -> List<ProxyPingResult> {
  override suspend fun invoke(profiles: List<ProxyProfile>): List<ProxyPingResult> = viewModel.pingAllProxyProfiles(profiles)
}
