/*
 * Builds a z_2 pair of enter and exit transitions for moving between subpages, each combining a
 * slide spec with a fade spec. The direction flag chooses which NavTransitionFunction instances
 * drive the slides. The public int helpers only delegate to private ones that scale a size into an
 * offset with integer division.
 */
package org.lanvotia.browser.ui.components;

import l.G_2;
import l.L_2;
import l.M_2;
import l.z_2;

import m.e_2;
import m.n0_2;

public final class NavTransitionsKt {
    /**
     * All four specs are built on every call and shared by both branches. forward picks
     * NavTransitionFunction 1 and 2, otherwise 3 and 4.
     */
    public static final z_2 subpageNavTransition(boolean forward) {
        n0_2 enterSlide = e_2.m(320, 0, m.B_2.a, 2);
        n0_2 exitSlide = e_2.m(280, 0, m.B_2.a, 2);
        n0_2 enterFade = e_2.m(280, 0, null, 6);
        n0_2 exitFade = e_2.m(220, 0, null, 6);

        if (forward) {
            L_2 enter = G_2.d(new NavTransitionFunction(1), enterSlide).a(G_2.a(enterFade, 2));
            M_2 exit = G_2.e(new NavTransitionFunction(2), exitSlide).a(G_2.b(exitFade, 2));
            return new z_2(enter, exit);
        } else {
            L_2 enter = G_2.d(new NavTransitionFunction(3), enterSlide).a(G_2.a(enterFade, 2));
            M_2 exit = G_2.e(new NavTransitionFunction(4), exitSlide).a(G_2.b(exitFade, 2));
            return new z_2(enter, exit);
        }
    }

    public static int slideOutEndOffset(int it) {
        return subpageSlideOutEndOffset(it);
    }

    public static int slideInEndOffset(int it) {
        return subpageSlideInEndOffset(it);
    }

    public static int slideInStartOffset(int it) {
        return subpageSlideInStartOffset(it);
    }

    public static int slideOutStartOffset(int it) {
        return subpageSlideOutStartOffset(it);
    }

    private static final int subpageSlideOutEndOffset(int it) {
        // Java division truncates toward zero: 400 gives -50 and 7 gives 0, so any size under 8
        // yields no offset.
        return (-it) / 8;
    }

    private static final int subpageSlideInEndOffset(int it) {
        // For example, 400 gives 80, while any size from 0 to 4 gives 0.
        return it / 5;
    }

    private static final int subpageSlideInStartOffset(int it) {
        // Same formula as subpageSlideInEndOffset, so both public slide-in helpers always return
        // equal values.
        return it / 5;
    }

    private static final int subpageSlideOutStartOffset(int it) {
        return (-it) / 8;
    }
}
