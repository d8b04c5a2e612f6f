/*
 * Entry point installed in the activity component; ActivityC implements it, and
 * Hilt_MainActivity.inject casts its component to this type to inject MainActivity.
 */
package org.lanvotia.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity MainActivity);
}
