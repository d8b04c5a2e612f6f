/*
 * Supplies LanvotiaDatabase from a Context. get() resolves the context and calls the static
 * provideDatabase, which delegates to AppModule and rejects a null result. This factory holds no
 * database between calls, so each get() goes to the module again.
 */
package org.lanvotia.browser.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import org.lanvotia.browser.data.local.LanvotiaDatabase;

import dagger.internal.Factory;

public final class AppModule_ProvideDatabaseFactory implements Factory<LanvotiaDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanvotiaDatabase get() {
    // The context provider is resolved at call time, not when the factory is built.
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE, passes the result through
   * Preconditions.checkNotNullFromProvides, then returns that same reference.
   */
  public static LanvotiaDatabase provideDatabase(Context context) {
    LanvotiaDatabase database = AppModule.INSTANCE.provideDatabase(context);
    // Throws NullPointerException if the module returns null, so no null database reaches the DAO
    // factories fed from it.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
