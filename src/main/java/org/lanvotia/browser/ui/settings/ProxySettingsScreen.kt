/*
 * Draws the proxy settings list and turns each user action into a transform passed to onUpdate,
 * which receives the current UserSettings and returns an edited copy. Profiles and site rules are
 * decoded from JSON strings in the settings and decoded again only when those strings change; any
 * edit re-encodes the whole list. Ping results live only in a screen-local map keyed by profile
 * id, filled by a single card's ping or by an auto-pick run over all profiles. Adding or editing a
 * profile goes through a bottom sheet that edits a draft copy and returns it on save, and the
 * scope is chosen in a separate picker sheet. Both sheets sit outside the list and are driven by
 * their own state flags.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.UUID
import kotlinx.coroutines.launch
import org.lanvotia.browser.R
import org.lanvotia.browser.data.network.ProxyCheckResult
import org.lanvotia.browser.data.network.ProxyPingResult
import org.lanvotia.browser.domain.ProxySelectionMode
import org.lanvotia.browser.domain.ProxySiteRule
import org.lanvotia.browser.domain.ProxyType
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxyProfilesCodec
import org.lanvotia.browser.domain.ProxyResolver
import org.lanvotia.browser.domain.ProxyRulesCodec
import org.lanvotia.browser.domain.ProxyScope
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.components.PickerOption
import org.lanvotia.browser.ui.components.SettingsPickerSheet
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

// Proxy settings screen: list of saved profiles with per-card ping, scope picker
// (all sites / selected sites).
@Composable
fun ProxySettingsScreen(
    settings      : UserSettings,
    bottomPadding : Dp,
    onUpdate      : ((UserSettings) -> UserSettings) -> Unit,
    onPingProfile : suspend (ProxyProfile) -> ProxyCheckResult,
    onPingAll     : suspend (List<ProxyProfile>) -> List<ProxyPingResult>
) {
    val palette = lanvotiaPalette()
    // This scope belongs to the composable, so pings launched from it are cancelled when the
    // screen leaves composition; the finally block of the auto-pick run still runs then and clears
    // the busy flag.
    val scope = rememberCoroutineScope()
    // The decoded list is cached against proxyProfilesJson only, so it is rebuilt after each save
    // re-encodes the profiles. ProxyResolver.profiles is given the whole settings object.
    val profiles = remember(settings.proxyProfilesJson) { ProxyResolver.profiles(settings) }
    // This decoded list is what the rule rows draw and what the add button checks for duplicates.
    // Additions and removals instead decode the JSON held in the settings when the update runs.
    val rules = remember(settings.proxySiteRulesJson) { ProxyRulesCodec.decode(settings.proxySiteRulesJson) }
    // Non-null while the editor sheet is open. It holds either a stored profile (edit) or a fresh
    // one from newProfile, which joins the list only when saved.
    var editing by remember { mutableStateOf<ProxyProfile?>(null) }
    var showScopePicker by remember { mutableStateOf(false) }
    var ruleInput by remember { mutableStateOf("") }
    // The MutableState object is kept alongside the delegate below because pingAllProfiles is
    // handed the state itself. The click handler reads and writes the same flag through
    // pingingAll.
    val pingingAllState = remember { mutableStateOf(false) }
    var pingingAll by pingingAllState
    // Snapshot map keyed by profile id, so writes made from coroutines recompose the matching
    // card. A missing entry is read as Idle. Nothing here removes entries, so a deleted profile's
    // entry stays, but cards only look up ids still in the list.
    val pingStates = remember { mutableStateMapOf<String, PingUiState>() }

    // One colour set shared by the site rule field and, through the colors parameter, by every
    // field in the editor sheet.
    val fieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor        = palette.foreground,
        unfocusedTextColor      = palette.foreground,
        focusedContainerColor   = palette.cardSurface,
        unfocusedContainerColor = palette.cardSurface,
        cursorColor             = LanvotiaAccent,
        focusedBorderColor      = LanvotiaAccent,
        unfocusedBorderColor    = palette.glassBorder
    )

    // Loading is written before the launch so the spinner shows at once, and the result replaces
    // it when onPingProfile returns. Each tap starts a new launch, so after several taps the ping
    // that finishes last decides what the card shows.
    fun pingOne(profile: ProxyProfile) {
        pingStates[profile.id] = PingUiState.Loading
        scope.launch {
            pingStates[profile.id] = PingUiState.Done(onPingProfile(profile))
        }
    }

    // The default active id is read from settings when this function is called, not when the
    // update runs. Callers pass "" to ask for the first remaining profile to become active.
    fun saveProfiles(list: List<ProxyProfile>, activeId: String = settings.proxyActiveProfileId) {
        onUpdate { current ->
            val empty = list.isEmpty()
            // The full list is serialised even when only one profile changed, so the stored JSON
            // always matches the list passed in.
            val serialised = ProxyProfilesCodec.encode(list)
            // Worked cases: list [A, B] with activeId "" gives A; list [A, B] with activeId "B"
            // gives B; an empty list gives "" whatever activeId holds. A non-blank activeId is
            // stored as given, without checking that it is in the list.
            val active = when {
                empty -> ""
                activeId.isBlank() -> list.firstOrNull()?.id ?: ""
                else -> activeId
            }
            current.copy(
                proxyProfilesJson    = serialised,
                proxyActiveProfileId = active,
                // Clear the single-proxy fields once no profiles remain.
                proxyHost            = if (empty) "" else current.proxyHost,
                proxyPort            = if (empty) 0 else current.proxyPort,
                proxyUsername        = if (empty) "" else current.proxyUsername,
                proxyPassword        = if (empty) "" else current.proxyPassword
            )
        }
    }

    // imePadding lifts the list above the on-screen keyboard so the site rule field stays
    // reachable while typing. The caller's bottomPadding becomes the list's bottom content
    // padding.
    LazyColumn(
        modifier            = Modifier
            .fillMaxSize()
            .imePadding(),
        contentPadding      = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This spacer adds to the 12 dp gap from spacedBy, giving extra room under the top
        // padding.
        item {
            Spacer(Modifier.height(4.dp))
        }

        item {
            GlassSurface(
                modifier     = Modifier.fillMaxWidth(),
                cornerRadius = 18.dp
            ) {
                Row(
                    modifier          = Modifier
                        .fillMaxWidth()
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text       = stringResource(R.string.proxy_enable),
                        color      = palette.foreground,
                        fontWeight = FontWeight.SemiBold,
                        modifier   = Modifier.weight(1f)
                    )
                    // Only proxyEnabled is written. Profiles, rules, mode and scope stay stored
                    // while the proxy is off; they are just hidden by the check below.
                    Switch(
                        checked         = settings.proxyEnabled,
                        onCheckedChange = { enabled -> onUpdate { it.copy(proxyEnabled = enabled) } }
                    )
                }
            }
        }

        // Every item after the switch is emitted only while the proxy is enabled. The editor and
        // scope sheets after the list are outside this check.
        if (settings.proxyEnabled) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // In MANUAL mode each card shows a radio button that sets the active
                        // profile. In AUTO mode cards have no select control, and the active id
                        // changes only through saves or the auto-pick run.
                        ModeChip(
                            stringResource(R.string.proxy_mode_auto),
                            settings.proxySelectionMode == ProxySelectionMode.AUTO
                        ) {
                            onUpdate { it.copy(proxySelectionMode = ProxySelectionMode.AUTO) }
                        }
                        ModeChip(
                            stringResource(R.string.proxy_mode_manual),
                            settings.proxySelectionMode == ProxySelectionMode.MANUAL
                        ) {
                            onUpdate { it.copy(proxySelectionMode = ProxySelectionMode.MANUAL) }
                        }
                    }
                    // The auto-pick chip shows only when there is something to ping. Its selected
                    // look mirrors pingingAll, so it stays highlighted while a run is in progress.
                    if (profiles.isNotEmpty()) {
                        ModeChip(stringResource(R.string.proxy_auto_pick), pingingAll) {
                            // Taps during a run are ignored, so only one auto-pick coroutine runs
                            // at a time from this chip.
                            if (!pingingAll) {
                                pingingAll = true
                                // Every card shows a spinner before the coroutine starts. Any card
                                // whose result the run does not write stays on Loading.
                                profiles.forEach { pingStates[it.id] = PingUiState.Loading }
                                scope.launch {
                                    try {
                                        // The call receives the ping callback, the profile list as
                                        // it was at click time, onUpdate, the ping map and the
                                        // busy state object, so profiles added or removed during
                                        // the run are not part of it.
                                        pingAllProfiles(onPingAll, profiles, onUpdate, pingStates, pingingAllState)
                                    } finally {
                                        // Running in finally clears the busy flag after a normal
                                        // return, an exception or cancellation, so the chip can
                                        // always be tapped again.
                                        pingingAll = false
                                    }
                                }
                            }
                        }
                    }
                }
            }

            item {
                Row(
                    modifier          = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text     = stringResource(R.string.proxy_list_title),
                        color    = palette.secondaryText,
                        style    = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text       = stringResource(R.string.proxy_add),
                        modifier   = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .clickable {
                                // The default name counts the current list: with two profiles it
                                // is "Proxy 3", whatever names those two carry. The new profile is
                                // only put in editing; nothing is stored until the sheet saves it.
                                editing = ProxyResolver.newProfile(name = "Proxy ${profiles.size + 1}")
                            }
                            .padding(horizontal = 12.dp, vertical = 7.dp),
                        color      = LanvotiaAccent,
                        fontWeight = FontWeight.Medium,
                        style      = MaterialTheme.typography.labelMedium
                    )
                }
            }

            if (profiles.isEmpty()) {
                item {
                    Text(
                        text     = stringResource(R.string.proxy_list_empty),
                        color    = palette.secondaryText,
                        style    = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }
            } else {
                // Profile ids are the lazy keys, and LazyColumn needs keys to be unique, so stored
                // profiles must have distinct ids. Deleting the active profile passes "" so
                // saveProfiles picks the first remaining one. Example: [A, B, C] with B active,
                // delete B, and A becomes active. Deleting C instead keeps B, and deleting the
                // last profile clears the active id.
                items(profiles, key = { it.id }) { profile ->
                    ProxyProfileCard(
                        profile    = profile,
                        isActive   = profile.id == settings.proxyActiveProfileId,
                        manualMode = settings.proxySelectionMode == ProxySelectionMode.MANUAL,
                        state      = pingStates[profile.id] ?: PingUiState.Idle,
                        onSelect   = { onUpdate { it.copy(proxyActiveProfileId = profile.id) } },
                        onPing     = { pingOne(profile) },
                        onEdit     = { editing = profile },
                        onDelete   = {
                            val remaining = profiles.filterNot { it.id == profile.id }
                            saveProfiles(
                                remaining,
                                if (profile.id == settings.proxyActiveProfileId) "" else settings.proxyActiveProfileId
                            )
                        }
                    )
                }
            }

            item {
                GlassSurface(
                    modifier     = Modifier.fillMaxWidth(),
                    cornerRadius = 18.dp
                ) {
                    Column(modifier = Modifier.padding(14.dp)) {
                        // The whole title row is the tap target that opens the scope picker sheet.
                        Row(
                            modifier          = Modifier
                                .fillMaxWidth()
                                .clickable { showScopePicker = true },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text       = stringResource(R.string.proxy_scope),
                                color      = palette.foreground,
                                fontWeight = FontWeight.SemiBold,
                                modifier   = Modifier.weight(1f)
                            )
                            // Any scope other than SELECTED is labelled as all sites.
                            Text(
                                text  = stringResource(
                                    if (settings.proxyScope == ProxyScope.SELECTED) R.string.proxy_scope_selected
                                    else R.string.proxy_scope_all
                                ),
                                color = LanvotiaAccent,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }

                        // The rule editor appears only for SELECTED. Switching back to all sites
                        // leaves the stored rules untouched.
                        if (settings.proxyScope == ProxyScope.SELECTED) {
                            Spacer(Modifier.height(10.dp))

                            // Rules are added only through the trailing "+" button; the field sets
                            // no keyboard action.
                            OutlinedTextField(
                                value         = ruleInput,
                                onValueChange = { ruleInput = it },
                                modifier      = Modifier.fillMaxWidth(),
                                singleLine    = true,
                                colors        = fieldColors,
                                shape         = RoundedCornerShape(14.dp),
                                trailingIcon  = {
                                    TextButton(
                                        onClick = {
                                            val host = ruleInput.trim()
                                            if (host.isNotEmpty()) {
                                                // The host is trimmed and blank input is ignored.
                                                // The rule joins the rules stored when the update
                                                // runs, not the list drawn.
                                                val rule = ProxySiteRule(UUID.randomUUID().toString(), host.lowercase())
                                                // The duplicate check compares the lowercased host
                                                // with the drawn list, so "Example.COM " becomes
                                                // "example.com" and is refused if that host is
                                                // already shown. Each accepted rule gets a new
                                                // random UUID as its id.
                                                if (rules.none { it.host == rule.host }) onUpdate {
                                                    it.copy(proxySiteRulesJson = ProxyRulesCodec.encode(ProxyRulesCodec.decode(it.proxySiteRulesJson) + rule))
                                                }
                                                // The field is cleared after any non-blank submit,
                                                // including a duplicate that was not added.
                                                ruleInput = ""
                                            }
                                        }
                                    ) {
                                        Text(text = "+", color = LanvotiaAccent)
                                    }
                                }
                            )

                            // Rows follow the order of the decoded list, and a newly added rule is
                            // appended at its end.
                            rules.forEach { rule ->
                                Row(
                                    modifier          = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text     = rule.host,
                                        color    = palette.foreground,
                                        style    = MaterialTheme.typography.bodySmall,
                                        modifier = Modifier.weight(1f)
                                    )
                                    // The rule object drawn in this row is what gets subtracted,
                                    // and Kotlin's list minus drops only the first stored element
                                    // equal to it.
                                    IconButton(
                                        onClick  = {
                                            onUpdate {
                                                // Removes this rule from the stored list and stores
                                                // the re-encoded result.
                                                it.copy(proxySiteRulesJson = ProxyRulesCodec.encode(ProxyRulesCodec.decode(it.proxySiteRulesJson) - rule))
                                            }
                                        },
                                        modifier = Modifier.size(32.dp)
                                    ) {
                                        Icon(
                                            imageVector        = Icons.Filled.Delete,
                                            contentDescription = stringResource(R.string.delete),
                                            tint               = palette.secondaryText,
                                            modifier           = Modifier.size(18.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Copying the delegated property into a local val lets the null check smart-cast it, which
    // Kotlin does not allow on a delegated var.
    val editingProfile = editing
    if (editingProfile != null) {
        // The sheet is composed whenever editing is non-null. It can only be opened from the add
        // and edit buttons inside the enabled section.
        ProxyEditorSheet(
            profile   = editingProfile,
            colors    = fieldColors,
            onDismiss = { editing = null },
            onSave    = { saved ->
                val updated = if (profiles.any { it.id == saved.id }) {
                    // An existing id is replaced in place, so editing keeps the profile's position
                    // in the list.
                    profiles.map { if (it.id == saved.id) saved else it }
                } else {
                    // A new profile goes at the end. If no profile is active yet, the saved one
                    // becomes active; otherwise the active id is kept, and the sheet closes by
                    // clearing editing after the save.
                    profiles + saved
                }
                val activeId = settings.proxyActiveProfileId
                saveProfiles(updated, if (activeId.isBlank()) saved.id else activeId)
                editing = null
            }
        )
    }

    // The arguments give the visibility flag, title, both scope options, the current scope, a
    // callback that writes the chosen scope into settings and one that clears the flag to close
    // the sheet.
    SettingsPickerSheet(
        showScopePicker,
        stringResource(R.string.proxy_scope),
        listOf(
            PickerOption(ProxyScope.ALL, stringResource(R.string.proxy_scope_all)),
            PickerOption(ProxyScope.SELECTED, stringResource(R.string.proxy_scope_selected))
        ),
        settings.proxyScope,
        { s -> onUpdate { it.copy(proxyScope = s) } },
        { showScopePicker = false }
    )
}

/**
 * A selectable pill used for the mode switch, the auto-pick busy state and the editor's type
 * choice. Clip comes before background, border and clickable, so the fill, outline and ripple
 * share the rounded shape, and padding comes last, which puts it inside the tap area.
 */
@Composable
private fun ModeChip(label: String, selected: Boolean, onClick: () -> Unit) {
    val palette = lanvotiaPalette()
    val accent = LanvotiaAccent
    Text(
        text          = label,
        modifier      = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(
                if (selected) accent.copy(alpha = 0.16f)
                else palette.foreground.copy(alpha = 0.06f)
            )
            .border(
                1.dp,
                if (selected) accent.copy(alpha = 0.45f) else palette.glassBorder,
                RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color         = if (selected) accent else palette.foreground,
        fontWeight    = if (selected) FontWeight.SemiBold else FontWeight.Medium
    )
}

/**
 * Maps a card's ping state to a small trailing badge: nothing for Idle, a spinner for Loading, and
 * for Done a view chosen by the result's type.
 */
@Composable
private fun PingBadge(state: PingUiState) {
    val palette = lanvotiaPalette()
    when (state) {
        PingUiState.Idle    -> Unit
        // Sized to 18 dp with a 2 dp stroke so the spinner fits the card's title row without
        // changing its height.
        PingUiState.Loading -> CircularProgressIndicator(
            modifier    = Modifier.size(18.dp),
            color       = LanvotiaAccent,
            strokeWidth = 2.dp
        )
        is PingUiState.Done -> when (val r = state.result) {
            is ProxyCheckResult.Success   -> Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment     = Alignment.CenterVertically
            ) {
                // Uses the lazily built WifiIcon below. Its black stroke is replaced by this tint.
                Icon(
                    imageVector        = WifiIcon,
                    contentDescription = null,
                    modifier           = Modifier.size(16.dp),
                    tint               = Color(0xFF34A853)
                )
                // Shows the measured time with a unit, for example a pingMs of 123 reads "123 ms".
                Text(
                    text          = "${r.pingMs} ms",
                    color         = Color(0xFF34A853),
                    fontWeight    = FontWeight.SemiBold,
                    style         = MaterialTheme.typography.labelMedium
                )
            }
            // No Internet is shown by the icon alone, with no text, and has a null content
            // description.
            ProxyCheckResult.NoInternet -> Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector        = Icons.Filled.WifiOff,
                    contentDescription = null,
                    modifier           = Modifier.size(16.dp),
                    tint               = Color(0xFFE53935)
                )
            }
            // Proxy failure shows the localised failure text instead of a time.
            ProxyCheckResult.ProxyFailed -> Text(
                text          = stringResource(R.string.proxy_ping_failed),
                color         = Color(0xFFFF9800),
                style         = MaterialTheme.typography.labelMedium
            )
            // An invalid configuration shows only a dash in the secondary text colour.
            ProxyCheckResult.InvalidConfig -> Text(
                text          = "—",
                color         = palette.secondaryText,
                style         = MaterialTheme.typography.labelMedium
            )
        }
    }
}

// ── Editor bottom sheet (add / edit a single profile) ─────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProxyEditorSheet(
    profile   : ProxyProfile,
    colors    : TextFieldColors,
    onDismiss : () -> Unit,
    onSave    : (ProxyProfile) -> Unit
) {
    val palette = lanvotiaPalette()
    // Keyed on the profile id, so the draft survives recompositions while one profile is open and
    // starts again from the passed profile when a different id is edited. Edits stay in the draft
    // until Save hands it back.
    var draft by remember(profile.id) { mutableStateOf(profile) }

    // skipPartiallyExpanded opens the sheet fully at once. Dismissing it calls onDismiss, which in
    // the caller clears editing and drops the draft.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState       = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor   = palette.cardSurface
    ) {
        var error by remember { mutableStateOf<String?>(null) }
        // The column scrolls so every field and the buttons stay reachable on short screens or
        // with the keyboard open.
        val scroll = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scroll)
                .padding(horizontal = 24.dp, vertical = 20.dp)
        ) {
            // The header reads from the draft, so the title and the label under it update live as
            // fields are typed.
            Text(
                text       = draft.name,
                color      = palette.foreground,
                fontSize   = 20.sp,
                fontWeight = FontWeight.SemiBold
            )

            Spacer(Modifier.height(4.dp))

            Text(
                text     = ProxyResolver.displayLabel(draft),
                color    = palette.secondaryText,
                fontSize = 12.sp
            )

            Spacer(Modifier.height(18.dp))

            // One field builder shared by every text input, so they all get the same single-line
            // style, label, colours, shape and error flag.
            val field: @Composable (String, String, (String) -> Unit) -> Unit = { label, value, onChange ->
                OutlinedTextField(
                    value         = value,
                    onValueChange = onChange,
                    modifier      = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    label         = { Text(label) },
                    singleLine    = true,
                    isError       = error != null,
                    colors        = colors,
                    shape         = RoundedCornerShape(14.dp)
                )
            }
            field(stringResource(R.string.proxy_name), draft.name) { draft = draft.copy(name = it) }
            Text(stringResource(R.string.proxy_type), color = palette.secondaryText, style = MaterialTheme.typography.labelMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(vertical = 6.dp)) {
                // The type chips overwrite only the type, leaving host, port and credentials as
                // typed.
                ModeChip(stringResource(R.string.proxy_type_http), draft.type == ProxyType.HTTP) { draft = draft.copy(type = ProxyType.HTTP) }
                ModeChip(stringResource(R.string.proxy_type_socks5), draft.type == ProxyType.SOCKS5) { draft = draft.copy(type = ProxyType.SOCKS5) }
            }
            // The host is trimmed on every keystroke, so leading or trailing spaces never reach
            // the draft.
            field(stringResource(R.string.proxy_host), draft.host) { draft = draft.copy(host = it.trim()) }
            // A port of 0 is shown as an empty field, so clearing the field and showing it again
            // stay consistent.
            field(stringResource(R.string.proxy_port), if (draft.port == 0) "" else draft.port.toString()) {
                // Non-digits are dropped and at most five digits kept: "80a80" gives 8080,
                // "123456" gives 12345, and "" or "abc" give 0.
                draft = draft.copy(port = it.filter(Char::isDigit).take(5).toIntOrNull() ?: 0)
            }
            field(stringResource(R.string.proxy_username), draft.username) { draft = draft.copy(username = it) }
            field(stringResource(R.string.proxy_password), draft.password) { draft = draft.copy(password = it) }
            error?.let { Text(it, fontSize = 11.sp, color = MaterialTheme.colorScheme.error) }

            Spacer(Modifier.height(18.dp))

            Row(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                TextButton(
                    onClick  = onDismiss,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text       = stringResource(R.string.cancel),
                        color      = palette.foreground,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // Save is enabled only while ProxyResolver.isValid accepts the draft. It hands the
                // draft to onSave and leaves closing the sheet to the caller.
                TextButton(
                    onClick  = { onSave(draft) },
                    modifier = Modifier.weight(1f),
                    enabled  = ProxyResolver.isValid(draft)
                ) {
                    Text(
                        text       = stringResource(R.string.proxy_save),
                        color      = LanvotiaAccent,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            Spacer(Modifier.height(20.dp))
        }
    }
}

// ── Profile card ──────────────────────────────────────────────────────────────

@Composable
private fun ProxyProfileCard(
    profile    : ProxyProfile,
    isActive   : Boolean,
    manualMode : Boolean,
    state      : PingUiState,
    onSelect   : () -> Unit,
    onPing     : () -> Unit,
    onEdit     : () -> Unit,
    onDelete   : () -> Unit
) {
    val palette = lanvotiaPalette()
    // The active profile gets a 1.5 dp accent border with the same 18 dp corners as the surface.
    GlassSurface(
        modifier      = Modifier
            .fillMaxWidth()
            .then(
                if (isActive) Modifier.border(1.5.dp, LanvotiaAccent.copy(alpha = 0.55f), RoundedCornerShape(18.dp))
                else Modifier
            ),
        cornerRadius  = 18.dp
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            // Selection marker, name and description, ping result.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // In manual mode the radio button is the only way to make this profile active.
                if (manualMode) {
                    RadioButton(
                        selected = isActive,
                        onClick  = onSelect,
                        colors   = RadioButtonDefaults.colors(selectedColor = LanvotiaAccent)
                    )
                } else if (isActive) {
                    // In auto mode the active profile is marked by a 10 dp accent dot followed by
                    // a 6 dp gap. Inactive cards show no marker.
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(LanvotiaAccent)
                            .padding(start = 4.dp)
                    )
                    Spacer(Modifier.width(6.dp))
                }

                // The name is cut to one line with an ellipsis so a long name cannot push the ping
                // badge out of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text       = profile.name,
                        color      = palette.foreground,
                        fontWeight = FontWeight.SemiBold,
                        maxLines   = 1,
                        overflow   = TextOverflow.Ellipsis
                    )

                    Text(
                        text     = ProxyResolver.displayLabel(profile),
                        color    = palette.secondaryText,
                        style    = MaterialTheme.typography.bodySmall
                    )
                }

                // The badge sits at the end of the row, after the weighted text column has taken
                // the remaining width.
                PingBadge(state)
            }

            Spacer(Modifier.height(10.dp))

            // Type badge, active marker, ping / edit / delete actions.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment     = Alignment.CenterVertically
            ) {
                // The type label comes from ProxyResolver.typeLabel rather than the enum name.
                TypeBadge(ProxyResolver.typeLabel(profile.type))
                if (isActive) {
                    Text(
                        text          = stringResource(R.string.proxy_active_badge),
                        color         = LanvotiaAccent,
                        fontWeight    = FontWeight.SemiBold,
                        style         = MaterialTheme.typography.labelMedium
                    )
                }

                // The weighted spacer pushes the ping, edit and delete actions to the end of the
                // row.
                Spacer(Modifier.weight(1f))

                // The ping button only calls onPing. The card's spinner and result come from the
                // state the caller passes back in.
                Text(
                    text     = stringResource(R.string.proxy_ping),
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(palette.foreground.copy(alpha = 0.06f))
                        .clickable(onClick = onPing)
                        .padding(horizontal = 12.dp, vertical = 7.dp),
                    color    = palette.foreground,
                    style    = MaterialTheme.typography.labelMedium
                )

                Text(
                    text       = stringResource(R.string.edit),
                    modifier   = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .clickable(onClick = onEdit)
                        .padding(horizontal = 12.dp, vertical = 7.dp),
                    color      = LanvotiaAccent,
                    fontWeight = FontWeight.Medium,
                    style      = MaterialTheme.typography.labelMedium
                )

                // Delete calls onDelete straight away; the card has no confirmation step.
                IconButton(
                    onClick = onDelete,
                    modifier = Modifier.size(32.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = stringResource(R.string.delete),
                        tint = palette.foreground,
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun TypeBadge(text: String) {
    // A small accent-tinted label with 8 dp corners and compact padding for the profile's type.
    Text(
        text          = text,
        modifier      = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(LanvotiaAccent.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color         = LanvotiaAccent,
        fontWeight    = FontWeight.SemiBold,
        style         = MaterialTheme.typography.labelSmall
    )
}

// Outlined wifi glyph shown next to a successful ping, built once on first use.
private val WifiIcon: ImageVector by lazy {
    // The viewport is 24 by 24 units at a 24 dp default size, so path coordinates map one to one
    // onto dp at that size.
    ImageVector.Builder(
        name           = "wifi",
        defaultWidth   = 24.dp,
        defaultHeight  = 24.dp,
        viewportWidth  = 24f,
        viewportHeight = 24f
    ).apply {
        // Each path is stroke-only with width 2 and round caps and joins. The black stroke colour
        // is replaced by the tint passed to Icon.
        path(
            fill            = null,
            stroke          = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap   = StrokeCap.Round,
            strokeLineJoin  = StrokeJoin.Round
        ) {
            // A 0.01-unit line with round caps of width 2 draws a dot about 2 units across at (12,
            // 20).
            moveTo(12f, 20f)
            horizontalLineToRelative(0.01f)
        }
        path(
            fill            = null,
            stroke          = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap   = StrokeCap.Round,
            strokeLineJoin  = StrokeJoin.Round
        ) {
            // The widest arc runs from x 2 to x 22, centred on x 12, on a radius of 15.
            moveTo(2f, 8.82f)
            arcToRelative(15f, 15f, 0f, false, true, 20f, 0f)
        }
        path(
            fill            = null,
            stroke          = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap   = StrokeCap.Round,
            strokeLineJoin  = StrokeJoin.Round
        ) {
            // The middle arc runs from x 5 to x 19 on a radius of 10, also centred on x 12.
            moveTo(5f, 12.859f)
            arcToRelative(10f, 10f, 0f, false, true, 14f, 0f)
        }
        path(
            fill            = null,
            stroke          = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap   = StrokeCap.Round,
            strokeLineJoin  = StrokeJoin.Round
        ) {
            // The smallest arc runs from x 8.5 to x 15.5 on a radius of 5, just above the dot.
            moveTo(8.5f, 16.429f)
            arcToRelative(5f, 5f, 0f, false, true, 7f, 0f)
        }
    }.build()
}
