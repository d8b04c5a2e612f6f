package org.lanvotia.browser;

import H3.W_2;

import N1.b_2;
import N1.f_2;
import N1.g_2;

import P1.s_2;

import X2.x_2;

import Y1.c_2;

import Z1.d_2;

import a.a_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import dagger.hilt.android.HiltAndroidApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Hilt generates the Hilt_LanvotiaBrowserApp base from this annotation. It performs the singleton
 * component's injection into this class.
 */
@HiltAndroidApp
public final class LanvotiaBrowserApp extends Hilt_LanvotiaBrowserApp implements g_2 {

    /**
     * Every call builds a new f_2. Only one decoder, s_2, is registered, and the other four lists
     * are passed empty.
     */
    @Override
    public f_2 newImageLoader() {
        W_2 builder = new W_2(this);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        decoders.add(new s_2());
        List interceptorList = a_2.T(interceptors);
        List mapperList = a_2.T(mappers);
        List keyerList = a_2.T(keyers);
        List fetcherList = a_2.T(fetchers);
        List decoderList = a_2.T(decoders);
        // This overwrites whatever builder.f held, so every entry must be in the lists above
        // before this line.
        builder.f = new b_2(interceptorList, mapperList, keyerList, fetcherList, decoderList);
        // The transition factory is the only default this method changes.
        a2.a_2 transitionFactory = new a2.a_2(100);
        // Copy the current defaults, replacing only the transition factory.
        c_2 defaults = (c_2) builder.e;
        x_2 interceptorDispatcher = defaults.a;
        Y1.b_2 diskCachePolicy = defaults.n;
        Y1.b_2 networkCachePolicy = defaults.o;
        x_2 fetcherDispatcher = defaults.b;
        x_2 decoderDispatcher = defaults.c;
        x_2 transformationDispatcher = defaults.d;
        d_2 precision = defaults.f;
        Bitmap.Config bitmapConfig = defaults.g;
        boolean allowHardware = defaults.h;
        boolean allowRgb565 = defaults.i;
        Drawable placeholder = defaults.j;
        Drawable error = defaults.k;
        Drawable fallback = defaults.l;
        Y1.b_2 memoryCachePolicy = defaults.m;
        // Arguments follow c_2's constructor order, not its field order. The new factory takes the
        // fifth slot, in place of defaults.e, and the other fourteen values carry over unchanged.
        builder.e = new c_2(interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher,
                transitionFactory, precision, bitmapConfig, allowHardware, allowRgb565, placeholder, error, fallback,
                memoryCachePolicy, diskCachePolicy, networkCachePolicy);
        return builder.i();
    }
}
