/*
 * Captures all of omniboxFieldRender's arguments and calls it again on invoke with the m_2 and
 * unboxed Integer appended. These are the query text, query, submit and focus callbacks, an o_2, a
 * placeholder, an enabled flag, a voice-search a_2 and two ints.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

public final class SearchFieldLambda implements e_2 {
    public final X.o_2 modifier;
    public final L2.a_2 onSubmit;
    public final String placeholder;
    public final L2.c_2 onFocusChange;
    public final int changedBits;
    public final int defaultBits;
    public final L2.c_2 onQueryChange;
    public final String query;
    public final boolean enabled;
    public final L2.a_2 onVoiceSearch;

    public SearchFieldLambda(String query, L2.c_2 onQueryChange, L2.a_2 onSubmit, L2.c_2 onFocusChange, X.o_2 modifier, String placeholder, boolean enabled, L2.a_2 onVoiceSearch, int changedBits, int defaultBits) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSubmit = onSubmit;
        this.onFocusChange = onFocusChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.onVoiceSearch = onVoiceSearch;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.m_2 composer = (L.m_2)p1;
        int changed = (Integer)p2;
        // Arguments follow the constructor's parameter order, not the field order. A null Integer
        // throws NullPointerException one line earlier, before this call.
        return CommonComponentsKt.omniboxFieldRender(this.query, this.onQueryChange, this.onSubmit, this.onFocusChange, this.modifier, this.placeholder, this.enabled, this.onVoiceSearch, this.changedBits, this.defaultBits, composer, changed);
    }
}
