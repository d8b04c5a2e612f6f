/*
 * Supplies SettingsRepository instances through Dagger's Factory: get() takes a Context from the
 * held provider and passes it to newInstance, so each call to get() builds a new repository.
 */
package org.lanvotia.browser.data.local;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<Context> contextProvider;

  public SettingsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Context> contextProvider) {
    return new SettingsRepository_Factory(contextProvider);
  }

  public static SettingsRepository newInstance(Context context) {
    return new SettingsRepository(context);
  }
}
