/*
 * Adapts the view model's single-profile proxy check into a suspending function value; it must run
 * inside a coroutine and returns the view model's check result.
 */
package org.lanvotia.browser.ui

import org.lanvotia.browser.data.network.ProxyCheckResult
import org.lanvotia.browser.domain.ProxyProfile

internal class PingProxyProfileFunction(
  private val viewModel: MainViewModel,
) : suspend (ProxyProfile) -> ProxyCheckResult {
  override suspend fun invoke(profile: ProxyProfile): ProxyCheckResult = viewModel.pingProxyProfile(profile)
}
