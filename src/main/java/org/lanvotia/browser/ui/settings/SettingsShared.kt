/*
 * Builds the shared pieces of the settings pages: page and section headers, glass cards with
 * dividers, switch rows, value rows that open pickers, label lookups and the back-navigation rule.
 * The language, theme, engine and max-tabs rows all go through the private SettingsValueRow. That
 * row lays out title and description with SettingsItemTexts, shows the current value in the accent
 * color and ends with a chevron. Colors other than the accent are read from lanvotiaPalette(), so
 * they follow whatever palette the theme provides. settingsParentPage is plain logic with no
 * composition, mapping each page to the page that back returns to.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.AppLang
import org.lanvotia.browser.domain.AppThemeMode
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/** A page's title and what the page holds, at the top of its list. */
@Composable
internal fun PageHeader(title: String, subtitle: String) {
    val palette = lanvotiaPalette()
    Column(Modifier.fillMaxWidth().padding(start = 4.dp, top = 8.dp, bottom = 12.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = palette.foreground)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = palette.secondaryText)
    }
}

/**
 * A small label above a group of cards; its 16 dp top padding separates it from the card above.
 */
@Composable
internal fun SectionHeader(text: String) {
    Text(
        text,
        style = MaterialTheme.typography.labelLarge,
        color = lanvotiaPalette().secondaryText,
        modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 6.dp),
    )
}

/** Rows grouped on one glass card. */
@Composable
internal fun SettingsCard(content: @Composable () -> Unit) {
    // Column stacks the given rows vertically on one full-width glass surface; putting a
    // SettingsDivider between the rows is up to the caller.
    GlassSurface(modifier = Modifier.fillMaxWidth()) {
        Column { content() }
    }
}

@Composable
internal fun SettingsDivider() {
    // The divider is inset 16 dp on both sides, the same as the rows' horizontal padding, and uses
    // the palette's glassBorder color.
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = lanvotiaPalette().glassBorder)
}

/** A setting that is on or off; the whole row toggles it. */
@Composable
internal fun SettingsSwitchRow(
    icon: ImageVector? = null,
    title: String,
    description: String?,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = lanvotiaPalette()
    // toggleable on the whole row, with Role.Switch, makes the row one click target and one
    // accessibility node; when enabled is false, taps do nothing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is optional; when it is null, spacedBy adds no gap for it, so the texts start
        // at the padding.
        if (icon != null) Icon(icon, contentDescription = null, tint = palette.iconMuted, modifier = Modifier.size(22.dp))
        // weight(1f) gives the texts all remaining width, which pushes the switch to the end of
        // the row.
        SettingsItemTexts(title, description, Modifier.weight(1f))
        // onCheckedChange = null makes the Switch display only, so a tap is handled once, by the
        // row's toggleable, and the switch is not a separate focus target.
        Switch(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = SwitchDefaults.colors(checkedTrackColor = LanvotiaAccent),
        )
    }
}

/** A setting with a current value that opens a picker. */
@Composable
private fun SettingsValueRow(title: String, description: String, value: String, onClick: () -> Unit) {
    val palette = lanvotiaPalette()
    // The whole row is clickable and opens the picker; the chevron below is only a visual hint.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsItemTexts(title, description, Modifier.weight(1f))
        Text(value, color = LanvotiaAccent)
        SettingsRowChevron()
    }
}

/**
 * The when is exhaustive over AppLang, so adding a language fails to compile until it is given a
 * label string.
 */
@Composable
internal fun langLabel(lang: AppLang): String = stringResource(
    when (lang) {
        AppLang.SYSTEM -> R.string.lang_system
        AppLang.RU -> R.string.lang_ru
        AppLang.EN -> R.string.lang_en
        AppLang.TR -> R.string.lang_tr
        AppLang.UZ -> R.string.lang_uz
        AppLang.TK -> R.string.lang_tk
    },
)

/**
 * Exhaustive over AppThemeMode in the same way as langLabel.
 */
@Composable
internal fun themeLabel(mode: AppThemeMode): String = stringResource(
    when (mode) {
        AppThemeMode.SYSTEM -> R.string.theme_system
        AppThemeMode.LIGHT -> R.string.theme_light
        AppThemeMode.DARK -> R.string.theme_dark
    },
)

/**
 * The language is stored as a code string and mapped by AppLang.fromCode; codes it does not know,
 * such as "de", and null show the system label.
 */
@Composable
internal fun SettingsLangRow(langCode: String, onClick: () -> Unit) =
    SettingsValueRow(stringResource(R.string.language), stringResource(R.string.language_desc), langLabel(AppLang.fromCode(langCode)), onClick)

@Composable
internal fun SettingsThemeRow(themeMode: AppThemeMode, onClick: () -> Unit) =
    SettingsValueRow(stringResource(R.string.theme), stringResource(R.string.theme_desc), themeLabel(themeMode), onClick)

/**
 * displayName is shown as it is, not through string resources, so it does not change with the app
 * language.
 */
@Composable
internal fun SettingsEngineRow(engine: SearchEngine, onPickEngine: () -> Unit) =
    SettingsValueRow(stringResource(R.string.search_engine), stringResource(R.string.search_engine_desc), engine.displayName, onPickEngine)

/**
 * The limit is shown as a plain decimal number, for example 10 as "10".
 */
@Composable
internal fun MaxTabsRow(maxTabs: Int, onPick: () -> Unit) =
    SettingsValueRow(stringResource(R.string.max_tabs), stringResource(R.string.max_tabs_desc), maxTabs.toString(), onPick)

/**
 * HubLangThemeContent returns a composable function, and the trailing () calls it at once, so its
 * content is emitted here.
 */
@Composable
internal fun SettingsHubCardContent(settings: UserSettings, onLang: () -> Unit, onTheme: () -> Unit) =
    HubLangThemeContent(settings, onLang, onTheme)()

/** Where back goes: clear-data and proxy pages return to Privacy, the others to the hub. */
internal fun settingsParentPage(page: SettingsPage, useListDetail: Boolean): SettingsPage = when (page) {
    // ClearData and Proxy return to Privacy in both layouts; any other page, including Hub itself,
    // returns to Hub, or to General when useListDetail is true, so back from General in that
    // layout stays on General.
    SettingsPage.ClearData, SettingsPage.Proxy -> SettingsPage.Privacy
    // The list-detail layout has no hub; its first page stands in for it.
    else -> if (useListDetail) SettingsPage.General else SettingsPage.Hub
}
