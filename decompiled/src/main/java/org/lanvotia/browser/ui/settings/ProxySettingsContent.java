/*
 * Captures fourteen values for the proxy settings body. Its one-argument invoke casts the argument
 * to t.r_2 and passes every captured field, in declaration order, to
 * ProxySettingsScreenKt.buildProxySettingsContent, with that scope appended last. Four fields
 * (host, port, label and state) share the f0_2 type. Swapping two of them in the constructor call
 * would still compile but would hand the wrong value to the builder.
 */
package org.lanvotia.browser.ui.settings;

import H.R1_2;

import L.f0_2;

import L2.c_2;

import java.util.List;

import org.lanvotia.browser.domain.UserSettings;
import org.lanvotia.browser.ui.theme.LanvotiaPalette;

public final class ProxySettingsContent implements c_2 {
    public final UserSettings settings;
    public final List proxies;
    public final c_2 onSelect;
    public final LanvotiaPalette palette;
    public final c3.e_2 theme;
    public final L2.e_2 onSave;
    public final f0_2 host;
    public final V.x_2 layout;
    public final f0_2 port;
    public final L2.e_2 onDeleteProxy;
    public final List entries;
    public final f0_2 label;
    public final R1_2 shape;
    public final f0_2 state;

    public ProxySettingsContent(
            UserSettings settings,
            List proxies,
            c_2 onSelect,
            LanvotiaPalette palette,
            c3.e_2 theme,
            L2.e_2 onSave,
            f0_2 host,
            V.x_2 layout,
            f0_2 port,
            L2.e_2 onDeleteProxy,
            List entries,
            f0_2 label,
            R1_2 shape,
            f0_2 state
    ) {
        this.settings = settings;
        this.proxies = proxies;
        this.onSelect = onSelect;
        this.palette = palette;
        this.theme = theme;
        this.onSave = onSave;
        this.host = host;
        this.layout = layout;
        this.port = port;
        this.onDeleteProxy = onDeleteProxy;
        this.entries = entries;
        this.label = label;
        this.shape = shape;
        this.state = state;
    }
    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a t.r_2 throws ClassCastException here, before the builder
        // runs.
        t.r_2 scope = (t.r_2) value;
        return ProxySettingsScreenKt.buildProxySettingsContent(
                this.settings, this.proxies, this.onSelect, this.palette, this.theme,
                this.onSave, this.host, this.layout, this.port, this.onDeleteProxy, this.entries,
                this.label, this.shape, this.state, scope);
    }
}
