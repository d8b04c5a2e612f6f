/*
 * Deletes one proxy profile. It drops the profile from the list by id, picks the new active id,
 * saves both through saveProfiles and then removes the profile's ping state.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.snapshots.SnapshotStateMap
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.UserSettings

internal class ProxyProfileDeleteAction(
    private val profiles: List<ProxyProfile>,
    private val settings: UserSettings,
    private val profile: ProxyProfile,
    private val pingStates: SnapshotStateMap<String, PingUiState>,
    private val onUpdate: ((UserSettings) -> UserSettings) -> Unit
) : () -> Unit {
    override fun invoke() {
        val remaining = profiles.filterNot { candidate -> candidate.id == profile.id }
        val activeId = when {
            // Deleting the active profile makes the first remaining profile active, or an empty id
            // if none remain. Any other deletion keeps the active id.
            settings.proxyActiveProfileId == profile.id -> remaining.firstOrNull()?.id.orEmpty()
            else -> settings.proxyActiveProfileId
        }
        saveProfiles(settings, onUpdate, remaining, activeId)
        pingStates.remove(profile.id)
    }
}
