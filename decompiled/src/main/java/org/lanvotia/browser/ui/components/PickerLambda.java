/*
 * Carries the arguments of three different UI functions in shared, loosely typed fields and
 * replays them on invoke. Each constructor fixes kind so that invoke knows how to cast the fields
 * back. Kind 0 feeds the picker brand icon, kind 1 the news reader screen, and kind 2 the settings
 * switch row.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

import org.lanvotia.browser.domain.NewsArticle;
import org.lanvotia.browser.ui.news.NewsReaderScreenKt;
import org.lanvotia.browser.ui.settings.SettingsSharedKt;

public final class PickerLambda implements e_2 {
    public final int kind;
    /**
     * The Object fields change meaning per constructor. For example, secondary is a String for
     * kinds 0 and 2 but the onBack a_2 for kind 1.
     */
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;
    /**
     * For kind 1 this pair of booleans holds liked and disliked instead.
     */
    public final boolean enabled;
    public final boolean selected;
    /**
     * Holds an o_2 for kinds 0 and 1 but the leadingIcon c_2 for kind 2.
     */
    public final Object modifier;
    public final int changedBits;
    public final int defaultBits;

    public PickerLambda(String label, k0.f_2 colors, String sub, boolean enabled, boolean selected, X.o_2 modifier, int changedBits, int defaultBits) {
        this.kind = 0;
        this.primary = label;
        this.tertiary = colors;
        this.secondary = sub;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The parameter list starts with the colors, unlike the first constructor, but each value
     * lands in the same field as there, and the switch-row branch reads it back from that field.
     */
    public PickerLambda(k0.f_2 colors, String title, String sub, boolean enabled, boolean selected, L2.c_2 leadingIcon, int changedBits, int defaultBits) {
        this.kind = 2;
        this.tertiary = colors;
        this.primary = title;
        this.secondary = sub;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = leadingIcon;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public PickerLambda(NewsArticle article, L2.a_2 onBack, L2.a_2 onShare, X.o_2 modifier, boolean liked, boolean disliked, int changedBits, int defaultBits) {
        this.kind = 1;
        this.primary = article;
        this.secondary = onBack;
        this.tertiary = onShare;
        this.modifier = modifier;
        this.enabled = liked;
        this.selected = disliked;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fields are cast here, not in the constructors, so any mismatch between field
        // contents and kind would surface only as ClassCastException on invoke. The three
        // constructors each pair their values with the matching kind.
        switch (this.kind) {
            case 0: {
                L.m_2 composition = (L.m_2) p1;
                int changed = (Integer) p2;
                return PickerBrandIconKt.invokePickerBrandIcon((String) this.primary, (k0.f_2) this.tertiary, (String) this.secondary, this.enabled, this.selected, (X.o_2) this.modifier, this.changedBits, this.defaultBits, composition, changed);
            }
            case 1: {
                L.m_2 composition = (L.m_2) p1;
                int changed = (Integer) p2;
                return NewsReaderScreenKt.newsReaderScreenRestartable((NewsArticle) this.primary, (L2.a_2) this.secondary, (L2.a_2) this.tertiary, (X.o_2) this.modifier, this.enabled, this.selected, this.changedBits, this.defaultBits, composition, changed);
            }
            // Any kind other than 0 and 1 reaches the settings row, and only the second
            // constructor produces such a kind.
            default: {
                L.m_2 composition = (L.m_2) p1;
                int changed = (Integer) p2;
                return SettingsSharedKt.invokeSettingsSwitchRow((k0.f_2) this.tertiary, (String) this.primary, (String) this.secondary, this.enabled, this.selected, (L2.c_2) this.modifier, this.changedBits, this.defaultBits, composition, changed);
            }
        }
    }
}
