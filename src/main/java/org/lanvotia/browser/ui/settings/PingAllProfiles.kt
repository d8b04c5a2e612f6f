/*
 * Runs one batch ping through onPingAll, then stores each outcome in pingStates keyed by profile
 * id. Among successes it picks the lowest pingMs and passes onUpdate a transform selecting that
 * profile in auto mode, then clears autoRunning.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import org.lanvotia.browser.data.network.ProxyCheckResult
import org.lanvotia.browser.data.network.ProxyPingResult
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxySelectionMode
import org.lanvotia.browser.domain.UserSettings

// Pings every profile, records each result and switches to the fastest reachable proxy.
internal suspend fun pingAllProfiles(
    onPingAll: suspend (List<ProxyProfile>) -> List<ProxyPingResult>,
    profiles: List<ProxyProfile>,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    pingStates: SnapshotStateMap<String, PingUiState>,
    autoRunning: MutableState<Boolean>,
) {
    val results = onPingAll(profiles)
    for (result in results) {
        // A later result with the same id replaces an earlier one; profiles missing from results
        // keep their previous state.
        pingStates[result.profile.id] = PingUiState.Done(result.result)
    }
    val validResults = results.filter { it.result is ProxyCheckResult.Success }
    // Ties go to the first in list order: pings 120, 80, 80 pick the first 80. With no success,
    // settings stay unchanged.
    val best = validResults.minByOrNull { (it.result as ProxyCheckResult.Success).pingMs }
    if (best != null) {
        onUpdate { withFastestProxy(best, it) }
    }
    autoRunning.value = false
}

private fun withFastestProxy(result: ProxyPingResult, settings: UserSettings): UserSettings {
    val id = result.profile.id
    return settings.copy(
        proxySelectionMode = ProxySelectionMode.AUTO,
        proxyActiveProfileId = id,
    )
}
