/*
 * Chooses between two history screen lambdas by kind. Kind 0 builds a content transform from an
 * m_2, and any other kind derives a key for a HistoryEntry.
 */
package org.lanvotia.browser.ui.history;

import l.m_2;

import org.lanvotia.browser.domain.HistoryEntry;

public final class HistoryFunction implements L2.c_2 {
    public final int kind;

    public HistoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke( Object obj) {
        switch (kind) {
            case 0:
                return HistoryScreenKt$HistoryScreen$1$1$2.contentTransform((m_2) obj);
            default:
                return HistoryScreenKt.entryKey((HistoryEntry) obj);
        }
    }
}
