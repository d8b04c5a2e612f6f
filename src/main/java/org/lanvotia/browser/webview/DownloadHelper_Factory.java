/*
 * Dagger factory that builds a DownloadHelper from a Context and a ProxiedResourceLoader. get
 * pulls a value from each provider on every call and hands both to newInstance, which constructs a
 * new DownloadHelper each time. create and newInstance are static entry points that build the
 * factory or a helper directly, without going through get.
 */
package org.lanvotia.browser.webview;

import android.content.Context;

import javax.inject.Provider;

import org.lanvotia.browser.data.network.ProxiedResourceLoader;

public final class DownloadHelper_Factory implements dagger.internal.Factory<DownloadHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<ProxiedResourceLoader> proxiedLoaderProvider;

    public DownloadHelper_Factory(Provider<Context> provider, Provider<ProxiedResourceLoader> provider2) {
        this.contextProvider = provider;
        this.proxiedLoaderProvider = provider2;
    }

    public static DownloadHelper_Factory create(Provider<Context> provider, Provider<ProxiedResourceLoader> provider2) {
        return new DownloadHelper_Factory(provider, provider2);
    }

    public static DownloadHelper newInstance(Context context, ProxiedResourceLoader proxiedResourceLoader) {
        return new DownloadHelper(context, proxiedResourceLoader);
    }

    @Override
    public DownloadHelper get() {
        return newInstance(this.contextProvider.get(), this.proxiedLoaderProvider.get());
    }
}
