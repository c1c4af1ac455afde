/*
 * Collects location-quality statistics as locations and fixes arrive, then copies them into an
 * ac.d record. a(Location) counts every provider. For gps or fused locations only, it feeds the
 * accuracy and the distance to a position extrapolated from the previous such location into
 * accumulators. a(f) records how far each accepted fix is from that location and adds up the
 * distance between fixes. a(ac.d) writes all of these, plus a provider chosen through d.
 */
package com.google.android.libraries.navigation.internal.to;

import android.location.Location;

import com.google.android.libraries.navigation.internal.gd.f;
import com.google.android.libraries.navigation.internal.vu.de_2;
import com.google.android.libraries.navigation.internal.vu.ip;
import com.google.android.libraries.navigation.internal.wi.ac;

/**
 * Keeps track of several location-related quality metrics (accuracy, distance from the received
 * locations to the fixes, distance from the received locations to extrapolated positions), the
 * distance traveled and the provider type, and writes them into a log record.
 */
public class a {
  private static final com.google.android.libraries.navigation.internal.vw.c b =
      com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/libraries/navigation/internal/to/a");

  // Counts of the providers of all received locations.
  public final ip<String> a = de_2.b(3);

  /**
   * Receives distances from the last gps or fused location to each accepted fix; d receives
   * accuracies and e receives distances to extrapolated positions.
   */
  private final com.google.android.libraries.navigation.internal.of.s c_3 = new com.google.android.libraries.navigation.internal.of.s();
  private final com.google.android.libraries.navigation.internal.of.s d = new com.google.android.libraries.navigation.internal.of.s();
  private final com.google.android.libraries.navigation.internal.of.s e = new com.google.android.libraries.navigation.internal.of.s();
  /**
   * Running trip distance in meters; it only grows, and is truncated to int when written.
   */
  private double f;

  /**
   * Last location whose provider passed the gps/fused filter; locations from other providers never
   * replace it.
   */
  private Location g;
  /**
   * Last fix accepted by b(f), the starting point for the next distance step.
   */
  private f h;

  private static boolean a(String s) {
    return "gps".equals(s) || "fused".equals(s);
  }

  private static boolean b(f l) {
    return (l != null && l.d());
  }

  /**
   * Dead-reckons from the previous location: speed times time gives meters, which the bearing
   * (converted from degrees to radians) splits into north and east parts before they are scaled to
   * degrees. For example, 10 m/s for 2 s at bearing 0 gives 20 m north, about 0.00018 degrees of
   * latitude and no change in longitude.
   */
  private static Location a(Location lastBelievableLocation, float timeSecs) {
    double bearingRad = lastBelievableLocation.getBearing() * 0.017453292519943295;
    double extrapDist = lastBelievableLocation.getSpeed() * timeSecs;

    double latNudge = extrapDist * Math.cos(bearingRad);
    double lngNudge = extrapDist * Math.sin(bearingRad);

    // Meters per 180 degrees of longitude at this latitude.
    double meterLng = 2.0015115070354454E07 * Math.cos(
        lastBelievableLocation.getLatitude() * 0.017453292519943295);

    // Simple equirectangular conversion of the offset to degrees.
    latNudge = latNudge * 180 / 2.0015115070354454E07;
    lngNudge = lngNudge * 180 / meterLng;

    return new f.c()
        .a(lastBelievableLocation.getLatitude() + latNudge,
            lastBelievableLocation.getLongitude() + lngNudge)
        .e();
  }

  final synchronized void a(Location location) {
    if (location == null) {
      return;
    }
    a.add(location.getProvider());
    if (!a(location.getProvider())) {
      return;
    }

    if (g != null && g.hasSpeed() && g.hasBearing()) {
      // Distance between this location and the one extrapolated from the previous location.
      long currT = g.getTime();
      float extrapTimeSeconds = (location.getTime() - currT) / 1000.f;
      // Clamping keeps a location stamped earlier than the previous one from extrapolating
      // backwards, so it is compared with the previous position itself.
      extrapTimeSeconds = Math.max(0, extrapTimeSeconds);
      Location extrapolated = a(g, extrapTimeSeconds);
      e.a(location.distanceTo(extrapolated));
    }

    if (location.hasAccuracy()) {
      d.a(location.getAccuracy());
    }

    g = location;
  }

  final void a(f fix) {
    if (!b(fix)) {
      return;
    }

    // Distance from the last received location to this fix.
    if (g != null) {
      c_3.a(g.distanceTo(fix));
    }

    // Add to the total traveled distance.
    if (h != null) {
      long lastTimeInMillis = h.h;

      // Straight-line distance is used when the fix has no speed, when its time does not move past
      // the last fix, or when t() is true. Otherwise the step is speed times elapsed milliseconds
      // over 1000, so 5 m/s over 2000 ms adds 10 m.
      if (!fix.hasSpeed() || fix.h <= lastTimeInMillis || fix
          .t()) {
        f += h.distanceTo(fix);
      } else {
        // Speed times elapsed milliseconds, converted to meters.
        double distance = fix.getSpeed() * (fix.h - lastTimeInMillis);
        distance = distance / 1000.0D;
        f += distance;
      }
    }

    h = fix;
  }

  /**
   * Returns null when no provider was seen, or when the provider that d's count ordering picks
   * from a.d() is not network, gps or fused.
   */
  private final synchronized ac.c a() {
    if (a.isEmpty()) {
      return null;
    }
    String provider = new d(this).c().a(a.d());
    if ("network".equals(provider)) {
      return ac.c.NETWORK;
    } else if ("gps".equals(provider)) {
      return ac.c.GPS;
    } else if ("fused".equals(provider)) {
      return ac.c.FUSED;
    } else {
      return null;
    }
  }

  public void a(ac.d eventRecord) {
    ac.c providerType = this.a();
    if (providerType != null) {
      // The provider field is written only when a known type was found; otherwise this method
      // leaves it unchanged.
      if (eventRecord.c_3) { eventRecord.b(); eventRecord.c_3 = false;}
      ac acVar = (ac) eventRecord.b_4;
      acVar.B = providerType.d;
      acVar.b_4 |= 2;
    }
    com.google.android.libraries.navigation.internal.wi.m distance = c_3.a();
    if (eventRecord.c_3) {
      eventRecord.b();
      eventRecord.c_3 = false;
    }
    ac acVar2 = (ac) eventRecord.b_4;
    acVar2.C = distance;
    acVar2.b_4 |= 4;

    com.google.android.libraries.navigation.internal.wi.m accuracyMetersBucket = d.a();
    if (eventRecord.c_3) {
      eventRecord.b();
      eventRecord.c_3 = false;
    }
    ac acVar3 = (ac) eventRecord.b_4;
    acVar3.D = accuracyMetersBucket;
    acVar3.b_4 |= 8;

    com.google.android.libraries.navigation.internal.wi.m speeds = e.a();
    if (eventRecord.c_3) {
      eventRecord.b();
      eventRecord.c_3 = false;
    }
    ac acVar4 = (ac) eventRecord.b_4;
    acVar4.E = speeds;
    acVar4.b_4 |= 16;

    // The cast truncates toward zero, so 1234.9 m is written as 1234.
    int tripDistance = (int) f;
    if (eventRecord.c_3) {
      eventRecord.b();
      eventRecord.c_3 = false;
    }
    ac currentAcVar = (ac) eventRecord.b_4;
    currentAcVar.a_5 |= 0x40000;
    currentAcVar.t = tripDistance;
  }
}
