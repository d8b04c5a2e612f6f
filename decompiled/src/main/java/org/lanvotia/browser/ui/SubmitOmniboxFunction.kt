/*
 * Sends raw omnibox input to MainViewModel.submitOmnibox as a String callback.
 */
package org.lanvotia.browser.ui

internal class SubmitOmniboxFunction(
  private val viewModel: MainViewModel,
) : (String) -> Unit {
  override fun invoke(input: String) {
    viewModel.submitOmnibox(input)
  }
}
