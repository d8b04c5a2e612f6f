/*
 * Draws the list entry for one index: it reads the ServiceItem at items[index] and passes
 * GlassSurface_uFdPcIQ a click action from serviceTileClickAction. Inside the surface it builds
 * nested nodes: a row, then a box sized 48f holding ServiceIconContent_942rkJo, then a column with
 * service.name in palette.foreground and, only for a non-blank description, service.description in
 * palette.secondaryText. Each T call is matched by a later p(false), and each node opened with X()
 * is matched by a p(true) in reverse order: box, then column, then row. The click action is kept
 * between passes and rebuilt only under the check before it.
 */
package org.lanvotia.browser.ui.home

import H.W1_2
import H.e2_2
import H.f2_2
import L.d_2
import L.m_2
import L.q
import T.f_2
import X.b_2
import androidx.compose.foundation.layout.c_2
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.ui.components.GlassSurface_uFdPcIQ
import org.lanvotia.browser.ui.components.ServiceIconContent_942rkJo
import org.lanvotia.browser.ui.theme.LanvotiaPalette
import s.g0_2
import s.p_2
import s.s_2
import s.t_2
import w0.j_2

class HomeItemsItemContent(val items: List<ServiceItem>, val onServiceClick: (ServiceItem) -> Unit, val onServicesSheet: (Boolean) -> Unit, val palette: LanvotiaPalette) : (t.c_2, Int, m_2, Int) -> Unit {
	override fun invoke(itemScope: t.c_2, index: Int, composer: m_2, changed: Int) {
		var dirty = changed
		// When the low bits (mask 6) of changed are clear, f on itemScope decides the bits: 4 if
		// it returns true, 2 if false, ORed into dirty.
		if (changed and 6 == 0) {
			dirty = (if ((composer as q).f(itemScope)) 4 else 2) or changed
		}
		// Same for index in the 0x30 bits: 32 when d(index) is true, 16 otherwise.
		if (changed and 0x30 == 0) {
			dirty = dirty or if ((composer as q).d(index)) 32 else 16
		}
		// Skip when neither the item scope nor the index changed
		if (dirty and 0x93 == 146) {
			// Example: changed = 128 with f and d both false gives 128|2|16 = 146, and 146 and
			// 0x93 = 146, so when A() is true, O() runs and the method returns before the item is
			// looked up.
			val composerImpl = composer as q
			if (composerImpl.A()) {
				composerImpl.O()
				return
			}
		}
		val service = items[index]
		val composerImpl = composer as q
		composerImpl.T(-353654064)
		val fillWidth = c_2.d(X.l_2.a, 1.0f)
		composerImpl.T(-1396880734)
		// Uses or rather than ||, so f is called on all three values on every pass.
		val invalid = composerImpl.f(onServiceClick) or composerImpl.f(service) or composerImpl.f(onServicesSheet)
		var onClick = composerImpl.J()
		// A new action is built when any f check reported true or J returned L.l_2.a; it is then
		// handed to d0, and otherwise the value from J is reused.
		if (invalid || onClick === L.l_2.a) {
			onClick = serviceTileClickAction(onServiceClick, service, onServicesSheet)
			composerImpl.d0(onClick)
		}
		composerImpl.p(false)
		GlassSurface_uFdPcIQ(androidx.compose.foundation.a_2.f(fillWidth, false, null, onClick as () -> Unit, 7), 0.0f, f_2.b(-1713296143, glassContent@{ _: s_2, contentComposer: m_2, contentChanged: Int ->
			if (contentChanged and 0x11 == 16) {
				// The mask test holds only when bit 0x10 is set and bit 0x01 is clear, e.g.
				// contentChanged 16 or 18, since 18 and 0x11 = 16.
				val skipComposer = contentComposer as q
				if (skipComposer.A()) {
					skipComposer.O()
					return@glassContent
				}
			}
			val modifier = X.l_2.a
			// The same 12f goes to the row modifier, to ServiceIconContent_942rkJo and as the
			// first value of the column modifier.
			val spacing = 12f
			val rowModifier = androidx.compose.foundation.layout.a_2.g(modifier, spacing)
			val verticalAlignment = b_2.n
			// Row: icon box followed by the name and description column
			val rowMeasurePolicy = g0_2.b(s.k_2.a, verticalAlignment, contentComposer, 48)
			val contentComposerImpl = contentComposer as q
			val rowKeyHash = contentComposerImpl.P
			val rowLocals = contentComposerImpl.m()
			val rowMaterialized = X.a_2.d(contentComposer, rowModifier)
			val nodeConstructor = j_2.b
			contentComposerImpl.X()
			// On the O branch a node is made with l(nodeConstructor), otherwise g0() is called;
			// the box and column below repeat this step.
			if (contentComposerImpl.O) {
				contentComposerImpl.l(nodeConstructor)
			} else {
				contentComposerImpl.g0()
			}
			val setMeasurePolicy = j_2.f
			d_2.U(contentComposer, setMeasurePolicy, rowMeasurePolicy)
			val setLocals = j_2.e
			d_2.U(contentComposer, setLocals, rowLocals)
			val setKeyHash = j_2.g
			// The key hash is written only when O is true or J returns a value other than
			// rowKeyHash.
			if (contentComposerImpl.O || contentComposerImpl.J() != rowKeyHash) {
				C.j_2.p(rowKeyHash, contentComposerImpl, rowKeyHash, setKeyHash)
			}
			val setModifier = j_2.d
			d_2.U(contentComposer, setModifier, rowMaterialized)
			val boxModifier = c_2.l(modifier, 48f)
			val boxMeasurePolicy = p_2.e(b_2.d, false)
			val boxKeyHash = contentComposerImpl.P
			val boxLocals = contentComposerImpl.m()
			val boxMaterialized = X.a_2.d(contentComposer, boxModifier)
			contentComposerImpl.X()
			if (contentComposerImpl.O) {
				contentComposerImpl.l(nodeConstructor)
			} else {
				contentComposerImpl.g0()
			}
			d_2.U(contentComposer, setMeasurePolicy, boxMeasurePolicy)
			d_2.U(contentComposer, setLocals, boxLocals)
			if (contentComposerImpl.O || contentComposerImpl.J() != boxKeyHash) {
				C.j_2.p(boxKeyHash, contentComposerImpl, boxKeyHash, setKeyHash)
			}
			d_2.U(contentComposer, setModifier, boxMaterialized)
			ServiceIconContent_942rkJo(service, c_2.c, spacing, true, contentComposer, 3504, 0)
			// Closes the box before the column is opened, so the column follows the box inside the
			// row.
			contentComposerImpl.p(true)
			val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
			val columnMeasurePolicy = t_2.a(s.k_2.c, b_2.p, contentComposer, 0)
			val columnKeyHash = contentComposerImpl.P
			val columnLocals = contentComposerImpl.m()
			val columnMaterialized = X.a_2.d(contentComposer, columnModifier)
			contentComposerImpl.X()
			if (contentComposerImpl.O) {
				contentComposerImpl.l(nodeConstructor)
			} else {
				contentComposerImpl.g0()
			}
			d_2.U(contentComposer, setMeasurePolicy, columnMeasurePolicy)
			d_2.U(contentComposer, setLocals, columnLocals)
			if (contentComposerImpl.O || contentComposerImpl.J() != columnKeyHash) {
				C.j_2.p(columnKeyHash, contentComposerImpl, columnKeyHash, setKeyHash)
			}
			d_2.U(contentComposer, setModifier, columnMaterialized)
			val text = service.name
			val weight = K0.k_2.h
			W1_2.b(text, null, palette.foreground, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 196608, 0, 131034)
			contentComposerImpl.T(-1586236546)
			// isBlank is true for "" and for whitespace only such as "  ", so in those cases no
			// second text is drawn; the T call before and p(false) after run either way.
			if (!service.description.isBlank()) {
				val description = service.description
				val bodyStyle = (contentComposerImpl.k(f2_2.a) as e2_2).l
				W1_2.b(description, null, palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, contentComposer, 0, 0, 65530)
			}
			contentComposerImpl.p(false)
			// The first p(true) closes the column, and the second closes the row opened first.
			contentComposerImpl.p(true)
			contentComposerImpl.p(true)
		}, composerImpl), composerImpl, 384, 2)
		// Matches T(-353654064) at the start of the item.
		composerImpl.p(false)
	}
}
