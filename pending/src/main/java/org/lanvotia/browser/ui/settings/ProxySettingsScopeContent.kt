/*
 * Renders the proxy scope section and edits the stored site rules. A tappable row shows the
 * current ProxyScope label and sets scopeSheet. Under SELECTED, a hint, a host input bound to
 * newSite and one row per rule follow. Adding and removing both pass onUpdate a function of the
 * current UserSettings. That function decodes proxyRules with ProxyRulesCodec, changes the list
 * and encodes it back. The caller owns rules, scopeSheet and newSite.
 */
package org.lanvotia.browser.ui.settings

import a.a_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.ProxyRulesCodec
import org.lanvotia.browser.domain.ProxyScope
import org.lanvotia.browser.domain.ProxySiteRule
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.theme.LanvotiaPalette
import org.lanvotia.browser.ui.theme.lanvotiaAccent
import java.util.Locale
import java.util.UUID

internal class ProxySettingsScopeContent(
    private val settings: UserSettings,
    private val palette: LanvotiaPalette,
    private val rules: List<ProxySiteRule>,
    private val scopeSheet: MutableState<Boolean>,
    private val fieldColors: TextFieldColors,
    private val onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    private val newSite: MutableState<String>
) {
    @Composable
    fun Content() {
        Column(Modifier.padding(16.dp)) {
            // Tapping anywhere on the row only sets scopeSheet to true. Nothing in this class
            // draws the sheet or sets the flag back.
            Row(
                Modifier.fillMaxWidth()
                    .clickable { scopeSheet.value = true },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SettingsItemTexts(
                    stringResource(R.string.proxy_scope),
                    when (settings.proxyScope) {
                        ProxyScope.ALL -> stringResource(R.string.proxy_scope_all)
                        ProxyScope.SELECTED -> stringResource(R.string.proxy_scope_selected)
                    },
                    Modifier.weight(1f)
                )
                SettingsRowChevron()
            }

            // Under ALL, the hint, input and list are skipped, but the stored rules are left
            // untouched.
            if (settings.proxyScope == ProxyScope.SELECTED) {
                Spacer(Modifier.height(12.dp))
                Text(
                    stringResource(R.string.proxy_sites_hint),
                    color = palette.secondaryText.copy(alpha = 0.68f),
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(8.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each keystroke is written straight into newSite, and the field reads it
                    // back, so the text lives in the caller's state.
                    OutlinedTextField(
                        value = newSite.value,
                        onValueChange = { newSite.value = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text("example.com") },
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp),
                        colors = fieldColors
                    )
                    IconButton(
                        onClick = {
                            // Hosts are stored trimmed and lower-cased; blank input and duplicates are ignored
                            val host = newSite.value.trim().lowercase(Locale.ROOT)
                            if (host.isNotBlank() && rules.none { it.host == host }) {
                                // The id is a random UUID string, and it is what the remove button
                                // below matches on.
                                val added = ProxySiteRule(UUID.randomUUID().toString(), host)
                                // The rule joins the rules that current holds, not the list drawn.
                                onUpdate { current -> current.copy(proxyRules = ProxyRulesCodec.encode(ProxyRulesCodec.decode(current.proxyRules) + added)) }
                                // The field is cleared only after a rule has been handed to
                                // onUpdate.
                                newSite.value = ""
                            }
                        }
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }

                // Rows follow the order of rules, and an empty list draws nothing after the input
                // row.
                for (rule in rules) {
                    Row(
                        Modifier.fillMaxWidth()
                            .padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 16 dp accent-tinted icon from a_2.E(), with no content description,
                        // leads each row.
                        Icon(
                            a_2.E(),
                            null,
                            Modifier.size(16.dp),
                            tint = lanvotiaAccent
                        )
                        // weight(1f) gives the host all the width left beside the icons. One line
                        // with an ellipsis keeps long hosts from pushing the remove button out.
                        Text(
                            rule.host,
                            Modifier.weight(1f).padding(horizontal = 8.dp),
                            color = palette.foreground,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Removal filters the rules that current holds by id rather than host and
                        // re-encodes the remaining list.
                        IconButton(
                            onClick = {
                                onUpdate { current -> current.copy(proxyRules = ProxyRulesCodec.encode(ProxyRulesCodec.decode(current.proxyRules).filterNot { it.id == rule.id })) }
                            },
                            modifier = Modifier.size(32.dp)
                        ) {
                            // The remove button shows the shared 18 dp palette-tinted icon inside
                            // its 32 dp touch area.
                            ProxySettingsIconContent(palette)()
                        }
                    }
                }
            }
        }
    }
}
