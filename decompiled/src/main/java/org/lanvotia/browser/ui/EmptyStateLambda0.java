/*
 * Stateless zero-argument function object returning defaultEmptyState() on each call.
 */
package org.lanvotia.browser.ui;

public final class EmptyStateLambda0 implements L2.a_2 {
    @Override
    public final Object invoke() {
        return LanvotiaAppKt$LanvotiaApp$3.defaultEmptyState();
    }
}
