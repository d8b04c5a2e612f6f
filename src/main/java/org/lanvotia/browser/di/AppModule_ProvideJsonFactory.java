/*
 * Exposes the Json configuration from AppModule with no inputs. get() and the static provideJson
 * both call the module, and create() returns the one shared factory held in InstanceHolder.
 */
package org.lanvotia.browser.di;

import kotlinx.serialization.json.Json;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static AppModule_ProvideJsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Json provideJson() {
    Json json = AppModule.INSTANCE.provideJson();
    // A null Json from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used, under the JVM's thread-safe class
     * initialization.
     */
    private static final AppModule_ProvideJsonFactory INSTANCE = new AppModule_ProvideJsonFactory();

    private InstanceHolder() {}

    public static AppModule_ProvideJsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
