/*
 * Links the application to its dependency graph. The component manager holds a supplier that
 * builds the singleton component around this application as its context, and generatedComponent
 * reads the component through that manager. hiltInternalInject casts the component to the app's
 * injector type and injects the app.
 */
package org.lanvotia.browser;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for LanvotiaBrowserApp. The singleton component is built on first use, and the
 * application is injected from it in onCreate, before super.onCreate() runs.
 */
public abstract class Hilt_LanvotiaBrowserApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the injection call, so any later call to hiltInternalInject skips injecting a
   * second time.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs only when the manager first asks for the component, with the application itself as
      // the context module's source.
      return DaggerLanvotiaBrowserApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LanvotiaBrowserApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((LanvotiaBrowserApp_GeneratedInjector) generatedComponent())
          .injectLanvotiaBrowserApp(UnsafeCasts.<LanvotiaBrowserApp>unsafeCast(this));
    }
  }
}
