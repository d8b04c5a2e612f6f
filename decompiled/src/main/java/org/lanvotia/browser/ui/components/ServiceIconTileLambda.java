/*
 * Holds an a_2 click handler, an o_2, a nested e_2 content value and two ints. On invoke it passes
 * them to either the service icon tile frame or the more tile in ServiceIconTileKt.
 */
package org.lanvotia.browser.ui.components;

import L2.e_2;

public final class ServiceIconTileLambda implements e_2 {
    public final int kind;
    public final L2.a_2 onClick;
    public final X.o_2 modifier;
    /**
     * The nested e_2 is forwarded unchanged; this holder never invokes it itself.
     */
    public final e_2 content;
    public final int changedBits;
    public final int defaultBits;

    public ServiceIconTileLambda(L2.a_2 onClick, X.o_2 modifier, e_2 content, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // 0 selects recomposeServiceIconTileFrame; every other kind selects
        // recomposeServiceMoreTile.
        switch (this.kind) {
            case 0: {
                L.m_2 composer = (L.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return ServiceIconTileKt.recomposeServiceIconTileFrame(this.onClick, this.modifier, this.content, this.changedBits, this.defaultBits, composer, changed);
            }
            default: {
                L.m_2 composer = (L.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return ServiceIconTileKt.recomposeServiceMoreTile(this.onClick, this.modifier, this.content, this.changedBits, this.defaultBits, composer, changed);
            }
        }
    }
}
