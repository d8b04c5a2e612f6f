/*
 * Builds TabPreviewStore objects for injection: get() takes a Context from the stored provider and
 * hands it to newInstance, which calls the store constructor.
 */
package org.lanvotia.browser.data.local;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TabPreviewStore_Factory implements Factory<TabPreviewStore> {
  private final Provider<Context> contextProvider;

  public TabPreviewStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TabPreviewStore get() {
    // The provider is resolved on every call and nothing is cached here, so two get() calls give
    // two stores.
    return newInstance(contextProvider.get());
  }

  public static TabPreviewStore_Factory create(Provider<Context> contextProvider) {
    return new TabPreviewStore_Factory(contextProvider);
  }

  public static TabPreviewStore newInstance(Context context) {
    return new TabPreviewStore(context);
  }
}
