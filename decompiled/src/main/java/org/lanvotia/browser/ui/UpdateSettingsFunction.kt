/*
 * Passes a settings update lambda, typed over Any?, to MainViewModel.updateSettings unchanged.
 */
package org.lanvotia.browser.ui

internal class UpdateSettingsFunction(
  private val viewModel: MainViewModel,
) : (Function1<Any?, Unit>) -> Unit {
  override fun invoke(update: Function1<Any?, Unit>) {
    viewModel.updateSettings(update)
  }
}
