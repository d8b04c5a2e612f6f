/*
 * Stores four Object-typed slots plus flags and kind. On its two-argument invoke it casts the
 * slots to the types its target expects and forwards them along with the L.m_2 and unboxed int it
 * receives. For kind 0 the slots are read in field order as ProxyProfile, R1_2, a_2 and c_2, so
 * the names resource, onDismiss and palette do not describe what they hold in that case.
 */
package org.lanvotia.browser.ui.settings;

import H.R1_2;

import L2.a_2;
import L2.c_2;

import org.lanvotia.browser.domain.ProxyProfile;
import org.lanvotia.browser.ui.theme.LanvotiaPalette;
import org.lanvotia.browser.webview.BrowserSecuritySheetKt;

/**
 * Kind 0 opens the proxy editor sheet, and any other kind draws the browser security info card.
 * For the card, profile is a k0.f_2, resource and onDismiss are strings, and palette is a
 * LanvotiaPalette.
 */
public final class ProxyEditorContent implements L2.e_2 {
    public final int kind;
    public final Object profile;
    public final Object resource;
    public final Object onDismiss;
    public final Object palette;
    public final int flags;

    public ProxyEditorContent(Object profile, Object resource, Object onDismiss, Object palette, int flags, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.resource = resource;
        this.onDismiss = onDismiss;
        this.palette = palette;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object first, Object second) {
        // Nothing ties the slot types to kind at construction, so a mismatch shows up only here as
        // a ClassCastException. A null second argument throws NullPointerException when it is
        // unboxed to int.
        switch (kind) {
            case 0: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return ProxySettingsScreenKt.invokeProxyEditorSheet(
                        (ProxyProfile) profile, (R1_2) resource, (a_2) onDismiss, (c_2) palette, flags,
                        composer, changed
                );
            }
            default: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return BrowserSecuritySheetKt.recomposeSecurityInfoCard(
                        (k0.f_2) profile, (String) resource, (String) onDismiss, (LanvotiaPalette) palette, flags,
                        composer, changed
                );
            }
        }
    }
}
