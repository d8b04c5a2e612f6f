/*
 * Draws the tablet home content inside TabletContentWidth_uFdPcIQ as one column padded by
 * layout.horizontalPadding, with optional weather, the brand logo, the omnibox and, while
 * omniboxFocused is true, the suggestions dropdown. Gaps come from s.c_2.a calls with sizes that
 * depend on state: 12f first, then 28f after the weather or 24f without it, then 32f or 40f after
 * the logo. layout.useListDetail chooses both the logo size (48f or 52f) and that last gap. The
 * voice action is a HomeSupplierFunction over voiceTrigger. incrementVoiceTrigger adds one to the
 * value read through HomeScreen$lambda$1 and writes the sum back through HomeScreen$lambda$2.
 */
package org.lanvotia.browser.ui.home

import L.d0_2
import L.d_2
import L.m_2
import L.q
import T.f_2
import X.b_2
import androidx.compose.foundation.layout.c_2
import org.lanvotia.browser.domain.OmniboxSuggestion
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.domain.WeatherInfo
import org.lanvotia.browser.ui.components.LanvotiaBrandLogo_rAjV9yQ
import org.lanvotia.browser.ui.components.OmniboxField
import org.lanvotia.browser.ui.components.SuggestionsDropdown
import org.lanvotia.browser.ui.components.WeatherWidget
import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout
import org.lanvotia.browser.ui.layout.TabletContentWidth_uFdPcIQ
import s.s_2
import s.t_2
import w0.j_2

internal class HomeScreenTabletItem(val layout: LanvotiaWindowLayout, val settings: UserSettings, val weather: WeatherInfo?, val omniboxText: String, val onOmniboxChange: (String) -> Unit, val onOmniboxSubmit: () -> Unit, val onOmniboxFocus: (Boolean) -> Unit, val omniboxFocused: Boolean, val suggestions: List<OmniboxSuggestion>, val onSuggestionClick: (OmniboxSuggestion) -> Unit, val voiceTrigger: d0_2) : (t.c_2, m_2, Int) -> Unit {
	override fun invoke(itemScope: t.c_2, composer: m_2, changed: Int) {
		// Only when bit 0x10 is set and bit 0x01 clear, as with changed = 16, can A() lead to the
		// early return.
		if (changed and 0x11 == 16) {
			val composerImpl = composer as q
			if (composerImpl.A()) {
				composerImpl.O()
				return
			}
		}
		TabletContentWidth_uFdPcIQ(null, 0.0f, f_2.b(-1926221549, tabletContent@{ _: s_2, contentComposer: m_2, contentChanged: Int ->
			if (contentChanged and 0x11 == 16) {
				val skipComposer = contentComposer as q
				if (skipComposer.A()) {
					skipComposer.O()
					return@tabletContent
				}
			}
			val modifier = X.l_2.a
			val columnModifier = androidx.compose.foundation.layout.a_2.i(s.c_2.i(c_2.d(modifier, 1.0f)), layout.horizontalPadding, 0.0f, 2)
			val horizontalAlignment = b_2.q
			// Column: weather, logo, omnibox and suggestions
			val columnMeasurePolicy = t_2.a(s.k_2.c, horizontalAlignment, contentComposer, 48)
			val contentComposerImpl = contentComposer as q
			val keyHash = contentComposerImpl.P
			val locals = contentComposerImpl.m()
			val materialized = X.a_2.d(contentComposer, columnModifier)
			val nodeConstructor = j_2.b
			contentComposerImpl.X()
			if (contentComposerImpl.O) {
				contentComposerImpl.l(nodeConstructor)
			} else {
				contentComposerImpl.g0()
			}
			d_2.U(contentComposer, j_2.f, columnMeasurePolicy)
			d_2.U(contentComposer, j_2.e, locals)
			val setKeyHash = j_2.g
			if (contentComposerImpl.O || contentComposerImpl.J() != keyHash) {
				C.j_2.p(keyHash, contentComposerImpl, keyHash, setKeyHash)
			}
			d_2.U(contentComposer, j_2.d, materialized)
			s.c_2.a(contentComposer, c_2.f(modifier, 12f))
			// Both conditions must hold; showWeather true with a null weather takes the 24f branch
			// and draws no widget.
			if (settings.showWeather && weather != null) {
				contentComposerImpl.T(-158683358)
				WeatherWidget(weather, null, contentComposer, 0, 2)
				s.c_2.a(contentComposer, c_2.f(modifier, 28f))
				contentComposerImpl.p(false)
			} else {
				contentComposerImpl.T(-158533473)
				s.c_2.a(contentComposer, c_2.f(modifier, 24f))
				contentComposerImpl.p(false)
			}
			// Example: useListDetail true gives a 48f logo and a 32f gap, while false gives 52f
			// and 40f.
			LanvotiaBrandLogo_rAjV9yQ(null, if (layout.useListDetail) 48f else 52f, contentComposer, 0, 1)
			s.c_2.a(contentComposer, c_2.f(modifier, if (layout.useListDetail) 32f else 40f))
			contentComposerImpl.T(-2083305377)
			var onVoiceClick = contentComposerImpl.J()
			// Only the L.l_2.a check guards this action; unlike the other actions in these files,
			// no f check of voiceTrigger is made before reusing it.
			if (onVoiceClick === L.l_2.a) {
				onVoiceClick = HomeSupplierFunction(0, voiceTrigger)
				contentComposerImpl.d0(onVoiceClick)
			}
			contentComposerImpl.p(false)
			OmniboxField(omniboxText, onOmniboxChange, onOmniboxSubmit, onOmniboxFocus, null, null, false, onVoiceClick as () -> Unit, contentComposer, 12582912, 112)
			contentComposerImpl.T(-2083302970)
			// The 8f gap and SuggestionsDropdown appear only while omniboxFocused is true; the T
			// call before and p(false) after run either way.
			if (omniboxFocused) {
				s.c_2.a(contentComposer, c_2.f(modifier, 8f))
				SuggestionsDropdown(suggestions, onSuggestionClick, null, contentComposer, 0, 4)
			}
			contentComposerImpl.p(false)
			// Closes the column node opened by X() above.
			contentComposerImpl.p(true)
		}, composer), composer, 384, 3)
	}
}

/**
 * Example: a stored value of 3 becomes 4.
 */
internal fun incrementVoiceTrigger(voiceTrigger: d0_2) {
	`HomeScreen$lambda$2`(voiceTrigger, `HomeScreen$lambda$1`(voiceTrigger) + 1)
}
