/*
 * Exposes the view model's load-more-news request as a no-argument function value.
 */
package org.lanvotia.browser.ui

internal class LoadMoreNewsFunction(
  private val viewModel: MainViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.loadMoreNews()
  }
}
