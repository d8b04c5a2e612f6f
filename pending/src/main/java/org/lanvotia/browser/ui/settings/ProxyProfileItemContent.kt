/*
 * Renders one proxy profile row of a lazy list. It reads the profile at the given index and works
 * out whether it is active, whether manual mode is on and its ping state, using the shared
 * settings and ping map. It remembers callbacks for select, ping, edit and delete against the
 * values they capture, then passes them with that state to ProxyProfileCard.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxySelectionMode
import org.lanvotia.browser.domain.UserSettings

class ProxyProfileItemContent(
    private val items: List<ProxyProfile>,
    private val settings: UserSettings,
    private val pingStates: SnapshotStateMap<String, PingUiState>,
    private val onUpdate: (UserSettings) -> Unit,
    private val scope: CoroutineScope,
    private val onPingProfile: (ProxyProfile, CoroutineScope) -> Unit,
    private val profiles: List<ProxyProfile>,
    private val editorProfile: MutableState<ProxyProfile?>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val profile = items[index]
        val isActive = profile.id == settings.proxyActiveProfileId
        val isManual = settings.proxySelectionMode == ProxySelectionMode.MANUAL
        // A profile with no entry in the ping map shows as PingUiState.Idle.
        val pingState = pingStates[profile.id] ?: PingUiState.Idle
        val onSelect = remember(onUpdate, profile) { profileUpdateAction(onUpdate, profile) }
        val onPing = remember(scope, onPingProfile, profile) {
            profilePingAction(profile, pingStates, scope, onPingProfile)
        }
        val onEdit = remember(profile) { profileEditAction(profile, editorProfile) }
        // Keyed on settings and the full profile list too, so the delete action is rebuilt
        // whenever either changes rather than keeping the values it first captured.
        val onDelete = remember(profiles, profile, settings, onUpdate) {
            profileRemoveAction(profiles, settings, profile, pingStates, onUpdate)
        }
        ProxyProfileCard(profile, isActive, isManual, pingState, onSelect, onPing, onEdit, onDelete)
    }
}
