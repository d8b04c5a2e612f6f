/*
 * Supplies new ProxyChecker objects with no inputs, while create() hands every caller the same
 * factory object from the nested holder.
 */
package org.lanvotia.browser.data.network;

import dagger.internal.Factory;

public final class ProxyChecker_Factory implements Factory<ProxyChecker> {
  @Override
  public ProxyChecker get() {
    return newInstance();
  }

  public static ProxyChecker_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProxyChecker newInstance() {
    return new ProxyChecker();
  }

  public static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first used, which the JVM does once and with thread-safe class
     * initialization.
     */
    private static final ProxyChecker_Factory INSTANCE = new ProxyChecker_Factory();

    private InstanceHolder() {}

    public static ProxyChecker_Factory getInstance() {
      return INSTANCE;
    }
  }
}
