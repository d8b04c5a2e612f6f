package org.lanvotia.browser.di;

import n.T_2;

import w2.c_2;

/**
 * Needs no inputs, so a single shared factory serves every create() call.
 */
public final class AppModule_ProvideJsonFactory implements c_2 {
  @Override
  public l3.c_2 get() {
    return provideJson();
  }

  public static AppModule_ProvideJsonFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Each call goes back to AppModule.INSTANCE.provideJson(). Any reuse of the json value is up to
   * that method.
   */
  public static l3.c_2 provideJson() {
    l3.c_2 json = AppModule.INSTANCE.provideJson();
    T_2.g(json);
    return json;
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideJsonFactory INSTANCE = new AppModule_ProvideJsonFactory();

    private InstanceHolder() {}

    public static AppModule_ProvideJsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
