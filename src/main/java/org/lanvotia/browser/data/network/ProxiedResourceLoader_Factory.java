/*
 * Creates ProxiedResourceLoader instances by taking a ProxyChecker from the held provider at get()
 * time and passing it through newInstance to the loader constructor.
 */
package org.lanvotia.browser.data.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProxiedResourceLoader_Factory implements Factory<ProxiedResourceLoader> {
  private final Provider<ProxyChecker> proxyCheckerProvider;

  public ProxiedResourceLoader_Factory(Provider<ProxyChecker> proxyCheckerProvider) {
    this.proxyCheckerProvider = proxyCheckerProvider;
  }

  @Override
  public ProxiedResourceLoader get() {
    // The checker is fetched only when get() runs, not when the factory is built, and each call
    // constructs a separate loader around whatever checker the provider returns.
    return newInstance(proxyCheckerProvider.get());
  }

  public static ProxiedResourceLoader_Factory create(
      Provider<ProxyChecker> proxyCheckerProvider) {
    return new ProxiedResourceLoader_Factory(proxyCheckerProvider);
  }

  public static ProxiedResourceLoader newInstance(ProxyChecker proxyChecker) {
    return new ProxiedResourceLoader(proxyChecker);
  }
}
