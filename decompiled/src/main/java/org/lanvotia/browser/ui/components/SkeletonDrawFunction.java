/*
 * Captures the settings of a news list skeleton and, when called, forwards them with the m_2 and
 * Integer arguments to SkeletonKt.newsListSkeletonScope.
 */
package org.lanvotia.browser.ui.components;

import L.m_2;

import L2.e_2;

public final class SkeletonDrawFunction implements e_2 {
    public final int   itemCount;
    public final X.o_2 modifier;
    public final int   rows;
    public final int   trigger;

    public SkeletonDrawFunction(int itemCount, int rows, int trigger, X.o_2 modifier) {
        this.itemCount = itemCount;
        this.modifier = modifier;
        this.rows = rows;
        this.trigger = trigger;
    }

    @Override
    public final Object invoke( Object obj,  Object obj2) {
        // The argument order differs from the constructor's, since modifier comes second here.
        return SkeletonKt.newsListSkeletonScope(itemCount, modifier, rows, trigger, (m_2) obj, ((Integer) obj2).intValue());
    }
}
