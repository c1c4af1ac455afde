package com.google.android.libraries.navigation;

import com.google.android.libraries.navigation.internal.compass.bj;

import dark.NavigationLatLng;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.model.LatLng;

/** Static methods for converting internal navigation types to public ones. */
public final class RouteConverters {

  /** Wraps each internal route segment as a public {@link RouteSegment}. */
  public static List<RouteSegment> toRouteSegments(
      List<com.google.android.libraries.navigation.internal.sp.d> routeSegments) {
    // Each call returns a new list in input order; an empty input gives an empty list.
    final List<RouteSegment> publicRouteSegments = new ArrayList<>();
    for (com.google.android.libraries.navigation.internal.sp.d routeSegment : routeSegments) {
      publicRouteSegments.add(new bj(routeSegment));
    }
    return publicRouteSegments;
  }

  /** Converts from a list of internal NavigationLatLng to public LatLng. */
  public static List<LatLng> toLatLngs(List<NavigationLatLng> latLngs) {
    final List<LatLng> publicLatLngs = new ArrayList<>();
    for (NavigationLatLng latLng : latLngs) {
      // Only lat and lng are copied.
      publicLatLngs.add(new LatLng(latLng.latitude, latLng.longitude));
    }
    return publicLatLngs;
  }

  /** Converts from a list of internal times to public time-and-distance objects. */
  public static List<TimeAndDistance> toTimeAndDistances(
      List<com.google.android.libraries.navigation.internal.sp.f> timeDist) {
    final List<TimeAndDistance> timeAndDistances = new ArrayList<>();
    for (com.google.android.libraries.navigation.internal.sp.f t : timeDist) {
      timeAndDistances.add(new TimeAndDistance(t));
    }
    return timeAndDistances;
  }

  /** Converts from the public day/night mode int to the internal day/night mode. */
  static com.google.android.libraries.navigation.internal.jb.a.a_2 toDayNightMode(
      int dayNightMode) {
    // 1 maps to FORCE_DAY and 2 to FORCE_NIGHT; any other value, including 0 and negatives, falls
    // back to AUTO and never throws.
    switch (dayNightMode) {
      case 1:
        return com.google.android.libraries.navigation.internal.jb.a.a_2.FORCE_DAY;
      case 2:
        return com.google.android.libraries.navigation.internal.jb.a.a_2.FORCE_NIGHT;
      default:
        return com.google.android.libraries.navigation.internal.jb.a.a_2.AUTO;
    }
  }

  /** Builds the internal display options from the public display options object. */
  public static com.google.android.libraries.navigation.internal.ue.d buildRenderOptions(
      DisplayOptions options) {
    // Only the hide-destination-markers flag is carried over; no other DisplayOptions value is
    // read here.
    return com.google.android.libraries.navigation.internal.ue.d.b()
        .a(options.getHideDestinationMarkers())
        .a();
  }
}
