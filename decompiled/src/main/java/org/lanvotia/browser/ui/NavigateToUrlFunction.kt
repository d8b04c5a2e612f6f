/*
 * Forwards a URL string to MainViewModel.navigateToUrl as a function value.
 */
package org.lanvotia.browser.ui

internal class NavigateToUrlFunction(
  private val viewModel: MainViewModel,
) : (String) -> Unit {
  override fun invoke(url: String) {
    viewModel.navigateToUrl(url)
  }
}
