/*
 * Stores two skeleton sizes, a modifier and two counts. A two-argument call draws either a
 * text-line skeleton or a news-card skeleton through SkeletonKt.
 */
package org.lanvotia.browser.ui.components;

import L.m_2;

import L2.e_2;

public final class SkeletonFunction implements e_2 {
    public final    int   kind;
    public final    float width;
    public final    float height;
    public final    X.o_2 modifier;
    public final    int   lines;
    public final    int   count;

    /**
     * Putting the floats first sets kind 0, so invoke calls textLineSkeletonScope.
     */
    public SkeletonFunction(float width, float height, X.o_2 modifier, int lines, int count) {
        this.kind = 0;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.lines = lines;
        this.count = count;
    }

    /**
     * Putting the modifier first sets kind 1. The two constructors differ only in parameter order,
     * and that order alone selects the target.
     */
    public SkeletonFunction(X.o_2 modifier, float width, float height, int lines, int count) {
        this.kind = 1;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.lines = lines;
        this.count = count;
    }

    @Override
    public final Object invoke( Object obj,  Object obj2) {
        switch (kind) {
            case 0:
                return SkeletonKt.textLineSkeletonScope(width, height, modifier, lines, count, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return SkeletonKt.newsCardSkeletonScope(width, height, modifier, lines, count, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
