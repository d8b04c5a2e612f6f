/*
 * Holds four shared two-argument composable lambdas that each draw a single icon through l0_2.a,
 * and each is wrapped in T.a_2 with its own fixed int key. The icons are labelled with the
 * go_home, find_previous, find_next and clear strings. Each lambda calls O() and draws nothing
 * when the low two bits of changed are 2 and the composer's A() returns true. The two chevron
 * vectors are built on first use and stored in static fields of other classes, so later calls
 * reuse them.
 */
package org.lanvotia.browser.webview;

import H.l0_2;

import L.m_2;
import L.q;

import e0.L_2;
import e0.T_2;

import java.util.ArrayList;

import k0.n_2;

import org.lanvotia.browser.AppResources;
import org.lanvotia.browser.ui.theme.ColorKt;

import y2.z_2;

public final class ComposableSingletons$BrowserWebViewScreenKt {

    public static final ComposableSingletons$BrowserWebViewScreenKt INSTANCE = new ComposableSingletons$BrowserWebViewScreenKt();

    public static L2.e_2 lambda_1 = new T.a_2(-1913482885, new L2.e_2() {
        @Override
        public Object invoke(Object o, Object o1) {
            invoke((m_2) o, ((Number) o1).intValue());
            return z_2.a;
        }

        public void invoke(m_2 composer, int changed) {
            // The bit test runs first, so A() is only called when it passes: changed 6 gives 6 & 3
            // = 2 and goes on to check A(), while changed 7 gives 3 and always draws.
            if ((changed & 3) == 2 && ((q) composer).A()) {
                ((q) composer).O();
            } else {
                // This icon gets size 22 through c_2.l and the accent colour from ColorKt, with
                // trailing ints 384 and 0; the three find-bar icons use 18, pass 0L as the colour
                // and end with 384 and 8.
                l0_2.a(n2.a_2.F(), N2.a_2.S(composer, AppResources.string.go_home), androidx.compose.foundation.layout.c_2.l(X.l_2.a, 22), ColorKt.getLanvotiaAccent(), composer, 384, 0);
            }
        }
    }, false);

    public static L2.e_2 lambda_2 = new T.a_2(-405173964, new L2.e_2() {
        @Override
        public Object invoke(Object o, Object o1) {
            invoke((m_2) o, ((Number) o1).intValue());
            return z_2.a;
        }

        public void invoke(m_2 composer, int changed) {
            if ((changed & 3) == 2 && ((q) composer).A()) {
                ((q) composer).O();
            } else {
                // Build the chevron-up icon once and cache it
                k0.f_2 icon = n2.a_2.f;
                // The cached field starts null, so the vector is built on the first call only, and
                // every later call reuses the stored icon.
                if (icon == null) {
                    float size = 24;
                    // The icon is named chevron-up on a 24 by 24 viewport; its path starts at
                    // (18,15) and adds two u_2 steps, (-6,-6) and then (-6,6).
                    k0.e_2 builder = new k0.e_2("chevron-up", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
                    T_2 stroke = new T_2(L_2.d(4278190080L));
                    ArrayList path = new ArrayList<>(32);
                    path.add(new n_2(18.0F, 15.0F));
                    path.add(new k0.u_2(-6.0F, -6.0F));
                    path.add(new k0.u_2(-6.0F, 6.0F));
                    // The stroke width is 2.0 and the stroke uses the colour built above; the
                    // chevron-down builder passes the same width and the same trailing ints.
                    k0.e_2.a(builder, path, null, stroke, 2.0F, 1, 1);
                    icon = builder.b();
                    // Storing the built icon in n2.a_2.f is what lets later calls skip the
                    // builder.
                    n2.a_2.f = icon;
                }
                l0_2.a(icon, N2.a_2.S(composer, AppResources.string.find_previous), androidx.compose.foundation.layout.c_2.l(X.l_2.a, 18), 0L, composer, 384, 8);
            }
        }
    }, false);

    public static L2.e_2 lambda_3 = new T.a_2(271857181, new L2.e_2() {
        @Override
        public Object invoke(Object o, Object o1) {
            invoke((m_2) o, ((Number) o1).intValue());
            return z_2.a;
        }

        public void invoke(m_2 composer, int changed) {
            if ((changed & 3) == 2 && ((q) composer).A()) {
                ((q) composer).O();
            } else {
                // Build the chevron-down icon once and cache it
                k0.f_2 icon = N2.a_2.c_3;
                // This uses the same scheme as chevron-up but caches in N2.a_2.c_3; the path
                // starts at (6,9), and its steps (6,6) and (6,-6) reverse the signs of the up
                // chevron's steps.
                if (icon == null) {
                    float size = 24;
                    k0.e_2 builder = new k0.e_2("chevron-down", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
                    T_2 stroke = new T_2(L_2.d(4278190080L));
                    ArrayList path = new ArrayList<>(32);
                    path.add(new n_2(6.0F, 9.0F));
                    path.add(new k0.u_2(6.0F, 6.0F));
                    path.add(new k0.u_2(6.0F, -6.0F));
                    k0.e_2.a(builder, path, null, stroke, 2.0F, 1, 1);
                    icon = builder.b();
                    N2.a_2.c_3 = icon;
                }
                l0_2.a(icon, N2.a_2.S(composer, AppResources.string.find_next), androidx.compose.foundation.layout.c_2.l(X.l_2.a, 18), 0L, composer, 384, 8);
            }
        }
    }, false);

    public static L2.e_2 lambda_4 = new T.a_2(-1812941316, new L2.e_2() {
        @Override
        public Object invoke(Object o, Object o1) {
            invoke((m_2) o, ((Number) o1).intValue());
            return z_2.a;
        }

        public void invoke(m_2 composer, int changed) {
            if ((changed & 3) == 2 && ((q) composer).A()) {
                ((q) composer).O();
            } else {
                // Unlike the chevrons, the icon comes from N2.a_2.B() on each call rather than
                // from a builder in this file.
                l0_2.a(N2.a_2.B(), N2.a_2.S(composer, AppResources.string.clear), androidx.compose.foundation.layout.c_2.l(X.l_2.a, 18), 0L, composer, 384, 8);
            }
        }
    }, false);

    /**
     * These instance getters return the public static fields, so reassigning a lambda_ field
     * changes what every later getter call returns.
     */
    public final L2.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final L2.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final L2.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final L2.e_2 getLambda_4$app_release() {
        return lambda_4;
    }
}
