/*
 * Stores up to five values in loosely typed fields. On invoke it forwards them to a service icon
 * tile, the voice search host or a settings value row according to kind. Each branch casts the
 * Object fields back to the types its target takes, so the fields must hold those types for the
 * kind chosen.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

import org.lanvotia.browser.domain.ServiceItem;
import org.lanvotia.browser.ui.settings.SettingsRowsKt;

public final class ServiceRowLambda implements e_2 {
    public final int kind;
    public final Object subject;
    public final Object onClick;
    public final Object modifier;
    public final int changedBits;
    public final int defaultBits;

    /**
     * General constructor. Kind 0 needs a ServiceItem and an a_2, while kind 2 or higher needs two
     * Strings as value and onClick. Anything else throws ClassCastException at invoke.
     */
    public ServiceRowLambda(Object value, Object onClick, X.o_2 modifier, int changedBits, int defaultBits, int i) {
        this.kind = i;
        this.subject = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Always sets kind 1 and stores the c_2 in modifier and the a_2 in onClick, matching the casts
     * of case 1.
     */
    public ServiceRowLambda(String text, L2.c_2 onChange, int changedBits, L2.a_2 onClick, int defaultBits) {
        this.kind = 1;
        this.subject = text;
        this.modifier = onChange;
        this.changedBits = changedBits;
        this.onClick = onClick;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                L.m_2 composer = (L.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return ServiceIconTileKt.recomposeServiceIconTile((ServiceItem) this.subject, (L2.a_2) this.onClick, (X.o_2) this.modifier, this.changedBits, this.defaultBits, composer, changed);
            }
            case 1: {
                L.m_2 composer = (L.m_2) p1;
                int changed = ((Integer) p2).intValue();
                // The int order differs in this call: changedBits sits between the c_2 and the
                // a_2, and defaultBits comes after the a_2.
                return VoiceSearchKt.updateVoiceSearchHost((String) this.subject, (L2.c_2) this.modifier, this.changedBits, (L2.a_2) this.onClick, this.defaultBits, composer, changed);
            }
            default: {
                L.m_2 composer = (L.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return SettingsRowsKt.invokeSettingsValueRow((String) this.subject, (String) this.onClick, (X.o_2) this.modifier, this.changedBits, this.defaultBits, composer, changed);
            }
        }
    }
}
