/*
 * When invoked, opens the editor for a profile by writing that profile into the shared editor
 * state.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.MutableState
import org.lanvotia.browser.domain.ProxyProfile

internal class ProxyProfileEditorAction(
    private val profile: ProxyProfile,
    private val editorProfile: MutableState<ProxyProfile?>
) : () -> Unit {
    override fun invoke() {
        editorProfile.value = profile
    }
}
