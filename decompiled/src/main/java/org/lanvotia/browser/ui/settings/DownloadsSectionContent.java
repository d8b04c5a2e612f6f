/*
 * Holds the arguments for a downloads screen call and replays them whenever its two-argument
 * invoke runs, so the same list, callbacks, weight, modifier and flag values reach
 * DownloadsScreenKt on every call. The kind field is set once at construction and picks which of
 * two DownloadsScreenKt entry points receives them.
 */
package org.lanvotia.browser.ui.settings;

import L2.c_2;

import java.util.List;

public final class DownloadsSectionContent implements L2.e_2 {
    public final int kind;
    public final List items;
    public final c_2 onSelect;
    public final c_2 onDelete;
    public final float weight;
    public final X.o_2 modifier;
    public final int flagsA;
    public final int flagsB;

    public DownloadsSectionContent(
            List items,
            c_2 onSelect,
            c_2 onDelete,
            float weight,
            X.o_2 modifier,
            int flagsA,
            int flagsB,
            int kind
    ) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.weight = weight;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 goes to restartDownloadsScreen. Every other value, not only 1, falls to
        // restartDownloadsScreenFromLambda with the identical argument list.
        switch (kind) {
            case 0: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return DownloadsScreenKt.restartDownloadsScreen(items, onSelect, onDelete, weight, modifier, flagsA, flagsB, composer, changed);
            }
            default: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return DownloadsScreenKt.restartDownloadsScreenFromLambda(items, onSelect, onDelete, weight, modifier, flagsA, flagsB, composer, changed);
            }
        }
    }
}
