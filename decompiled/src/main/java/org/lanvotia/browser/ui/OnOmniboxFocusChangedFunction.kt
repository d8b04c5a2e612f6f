/*
 * Relays omnibox focus gains and losses to the view model as a Boolean callback.
 */
package org.lanvotia.browser.ui

internal class OnOmniboxFocusChangedFunction(
  private val viewModel: MainViewModel,
) : (Boolean) -> Unit {
  override fun invoke(focused: Boolean) {
    viewModel.onOmniboxFocusChanged(focused)
  }
}
