/*
 * Keeps every argument of newsCardRender: five strings, an a_2 click handler, an o_2, three
 * booleans and two ints. On invoke it calls that function again with the same values plus the m_2
 * and unboxed Integer it receives.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

public final class CommonComponentsLambda implements e_2 {
    public final L2.a_2 onClick;
    public final String iconUrl;
    public final String url;
    public final X.o_2 modifier;
    public final boolean selected;
    public final boolean enabled;
    public final String label;
    public final String subtitle;
    public final String title;
    public final boolean visible;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Field declaration order differs from parameter order. Invoke passes the fields in the
     * constructor's parameter order, which has to match newsCardRender's own parameter list.
     */
    public CommonComponentsLambda(String title, String subtitle, String url, String iconUrl, String label, L2.a_2 onClick, X.o_2 modifier, boolean selected, boolean enabled, boolean visible, int changedBits, int defaultBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.iconUrl = iconUrl;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.m_2 composer = (L.m_2)p1;
        // A null second argument throws NullPointerException here when it is unboxed, before
        // newsCardRender runs.
        int changed = (Integer)p2;
        return CommonComponentsKt.newsCardRender(this.title, this.subtitle, this.url, this.iconUrl, this.label, this.onClick, this.modifier, this.selected, this.enabled, this.visible, this.changedBits, this.defaultBits, composer, changed);
    }
}
