/*
 * Provides one CompositeCollector built from six separate collectors, so consumers depend on a
 * single object instead of on each data source.
 */
package com.obvaria.driver.deps;

import dark.ApkCollector;
import dark.ApkIntegrityCollector;
import dark.AppsCollector;
import dark.CompAppsDataCollector;
import dark.Collector;
import dark.CompositeCollector;
import dark.GeneralCollector;
import dark.RootCollector;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionModule {

  @Provides
  public final CompositeCollector provideDataCollector(
      GeneralCollector collector,
      AppsCollector appsCollector,
      RootCollector rootCollector,
      ApkCollector apkCollector,
      CompAppsDataCollector compAppsDataCollector,
      ApkIntegrityCollector apkIntegrityCollector
  ) {
    Intrinsics.ˊ(collector, "collector");
    Intrinsics.ˊ(appsCollector, "appsCollector");
    Intrinsics.ˊ(rootCollector, "rootCollector");
    Intrinsics.ˊ(apkCollector, "apkCollector");
    Intrinsics.ˊ(compAppsDataCollector, "compAppsDataCollector");
    Intrinsics.ˊ(apkIntegrityCollector, "apkIntegrityCollector");
    // Each collector is upcast to Collector, and they go to create in the same order as the
    // parameters, so reordering the parameters changes the order the composite receives them.
    return CompositeCollector.Companion.create((Collector) collector,
        (Collector) appsCollector,
        (Collector) rootCollector,
        (Collector) apkCollector,
        (Collector) compAppsDataCollector,
        (Collector) apkIntegrityCollector);
  }
}
