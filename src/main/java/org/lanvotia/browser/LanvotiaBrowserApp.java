package org.lanvotia.browser;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.decode.SvgDecoder;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Hilt generates the Hilt_LanvotiaBrowserApp base from this annotation. It performs the singleton
 * component's injection into this class.
 */
@HiltAndroidApp
public final class LanvotiaBrowserApp extends Hilt_LanvotiaBrowserApp implements ImageLoaderFactory {

    /**
     * Every call builds a new ImageLoader. Only one decoder, for SVG, is registered, and the
     * transition factory (a 100 ms crossfade) is the only default this method changes.
     */
    @Override
    public ImageLoader newImageLoader() {
        ComponentRegistry.Builder components = new ComponentRegistry.Builder();
        components.add(new SvgDecoder.Factory());
        return new ImageLoader.Builder(this)
                .components(components.build())
                .crossfade(100)
                .build();
    }
}
