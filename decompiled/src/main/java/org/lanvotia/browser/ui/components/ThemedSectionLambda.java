/*
 * Replays one of four UI functions from two Object fields and two ints, casting the fields back by
 * kind when invoked: ambient background, search engine icon, weather widget or app theme. The two
 * constructors differ in which field receives the first argument, so the constructor used must fit
 * the branch its kind selects.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

import org.lanvotia.browser.domain.AppThemeMode;
import org.lanvotia.browser.domain.WeatherInfo;
import org.lanvotia.browser.ui.theme.ThemeKt;

public final class ThemedSectionLambda implements e_2 {
    public final int kind;
    public final Object content;
    public final Object value;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Puts the first argument in content and the o_2 in value. This layout fits kinds 1 and 2,
     * where content is read as a String or a WeatherInfo.
     */
    public ThemedSectionLambda(Object object, X.o_2 modifier, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.content = object;
        this.value = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Swaps the layout: the first argument goes to value and the y2.e_2 to content, as kind 0 and
     * kinds 3 or higher read them.
     */
    public ThemedSectionLambda(Object object, y2.e_2 content, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.value = object;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 is the only branch that casts content to f_2, and any kind above 2, or any
        // negative kind, reaches the theme.
        switch (this.kind) {
            case 0: {
                L.m_2 composer = (L.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return GlassKt.invokeAmbientBackground((X.o_2) this.value, (L2.f_2) this.content, this.changedBits, this.defaultBits, composer, changed);
            }
            case 1: {
                L.m_2 composer = (L.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return PickerBrandIconKt.invokeSearchEngineIcon((String) this.content, (X.o_2) this.value, this.changedBits, this.defaultBits, composer, changed);
            }
            case 2: {
                L.m_2 composer = (L.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return WeatherWidgetKt.invokeWeatherWidget((WeatherInfo) this.content, (X.o_2) this.value, this.changedBits, this.defaultBits, composer, changed);
            }
            default: {
                L.m_2 composer = (L.m_2) p1;
                int changed = ((Integer) p2).intValue();
                // Here value must be an AppThemeMode and content an e_2, which is the layout only
                // the second constructor produces.
                return ThemeKt.invokeLanvotiaBrowserTheme((AppThemeMode) this.value, (e_2) this.content, this.changedBits, this.defaultBits, composer, changed);
            }
        }
    }
}
