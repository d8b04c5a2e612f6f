/*
 * Entry point installed in the singleton component, which gives it a method that injects a
 * LanvotiaBrowserApp; SingletonC implements it.
 */
package org.lanvotia.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanvotiaBrowserApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LanvotiaBrowserApp_GeneratedInjector {
  void injectLanvotiaBrowserApp(LanvotiaBrowserApp LanvotiaBrowserApp);
}
