/*
 * Exposes the view model's update-prompt dismissal as a no-argument function value.
 */
package org.lanvotia.browser.ui

internal class DismissUpdatePromptFunction(
  private val viewModel: MainViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.dismissUpdatePrompt()
  }
}
