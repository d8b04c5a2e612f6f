/*
 * Exposes the view model's app-update opening as a no-argument function value.
 */
package org.lanvotia.browser.ui

internal class OpenAppUpdateFunction(
  private val viewModel: MainViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.openAppUpdate()
  }
}
