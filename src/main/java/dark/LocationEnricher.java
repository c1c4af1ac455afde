/*
 * Swaps a location fix's world point for one computed from map data and the route provider, but
 * only when a check of the original point against the app context passes. Otherwise, and for null
 * input, the fix comes back as given.
 */
package dark;

import android.content.Context;
import android.location.Location;

public final class LocationEnricher {

  private final Context appContext;
  private final com.google.android.libraries.navigation.internal.nl.d mapDataSource;
  private final com.google.android.libraries.navigation.internal.mk.aa routeProvider;

  LocationEnricher(
      Context appContext,
      com.google.android.libraries.navigation.internal.nl.d mapDataSource,
      com.google.android.libraries.navigation.internal.mk.aa routeProvider) {
    // Keeps the application context rather than the one passed in, so this object does not hold a
    // shorter-lived context such as an Activity.
    this.appContext = appContext.getApplicationContext();
    this.mapDataSource = mapDataSource;
    this.routeProvider = routeProvider;
  }

  public final com.google.android.libraries.navigation.internal.gd.f enrich(com.google.android.libraries.navigation.internal.gd.f fix) {
    if (fix == null) {
      return null;
    }

    // Replace the fix's point with the enriched one when it applies in this context.
    WorldPoint originMercator = fix.J();
    if (com.google.android.libraries.navigation.internal.dg.g.a(originMercator, appContext)) {
      WorldPoint enrichedPoint =
          com.google.android.libraries.navigation.internal.dg.g.a(mapDataSource, routeProvider).a(originMercator);
      fix =
          new com.google.android.libraries.navigation.internal.gd.f.c()
              .a((Location) fix)
              .a(enrichedPoint)
              .e();
    }

    return fix;
  }
}
