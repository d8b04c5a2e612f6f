/*
 * Adapts MainViewModel.deleteDownload into a callable that forwards a download id.
 */
package org.lanvotia.browser.ui

internal class DeleteDownloadFunction(
  private val viewModel: MainViewModel,
) : (Long) -> Unit {
  override fun invoke(id: Long) {
    viewModel.deleteDownload(id)
  }
}
