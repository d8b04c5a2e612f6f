/*
 * Keeps the arguments of a media download sheet and, when called with a composer and an int,
 * passes all of them back to one of two sheet functions picked by kind.
 */
package org.lanvotia.browser.webview;

import L.m_2;

public final class MediaDownloadLambda implements L2.e_2 {
    public final int kind;
    public final boolean allowed;
    public final String fileName;
    public final L2.a_2 onDownload;
    public final L2.a_2 onDismiss;
    public final int index;

    public MediaDownloadLambda(final boolean allowed, String fileName, final L2.a_2 onDownload,final L2.a_2 onDismiss,
                               int index, final int kind) {
        this.kind = kind;
        this.allowed = allowed;
        this.fileName = fileName;
        this.onDownload = onDownload;
        this.onDismiss = onDismiss;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final m_2 composer = (m_2) p1;
        // p2 is unboxed from Integer, so a null or non-Integer second argument throws before
        // either sheet function runs.
        final int value = (Integer) p2;
        switch (kind) {
            case 0:
                return MediaDownloadSheetKt.restartMediaDownloadSheetAlt(allowed, fileName, onDownload, onDismiss, index, composer, value);
            // Only kind 0 picks the Alt variant; every other value, negatives included, takes this
            // branch.
            default:
                return MediaDownloadSheetKt.restartMediaDownloadSheet(allowed, fileName, onDownload, onDismiss, index, composer, value);
        }
    }
}
