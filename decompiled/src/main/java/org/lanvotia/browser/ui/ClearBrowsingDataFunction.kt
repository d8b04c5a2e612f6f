/*
 * Wraps MainViewModel.clearBrowsingData as a function value, passing the chosen clear-data options
 * straight through.
 */
package org.lanvotia.browser.ui

internal class ClearBrowsingDataFunction(
  private val viewModel: MainViewModel,
) : (MainViewModel.ClearDataOptions) -> Unit {
  override fun invoke(options: MainViewModel.ClearDataOptions) {
    viewModel.clearBrowsingData(options)
  }
}
