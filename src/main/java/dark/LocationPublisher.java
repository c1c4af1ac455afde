/*
 * Stores a dispatcher and wraps each sighting in a b event for it. Sightings posted before a
 * dispatcher is set are dropped.
 */
package dark;

import com.google.android.libraries.navigation.internal.di.d;
import com.google.android.libraries.navigation.internal.dj.b;
import com.google.android.libraries.navigation.internal.mx.an;
import com.google.android.libraries.navigation.internal.vw.c;

/**
 * Forwards {@link BeaconSighting}s to a dispatcher once one has been set.
 */
public class LocationPublisher {
  private static final c TAG =
      c.a("com/google/android/apps/gmm/location/navigation/f");

  private d dispatcher;

  public void setDispatcher(d dispatcher) {
    an.LOCATION_DISPATCHER.a(true);
    this.dispatcher = dispatcher;
  }

  public final void postEvent(BeaconSighting sighting) {
    // The field is read once, so the null check and the call use the same reference.
    d disp = dispatcher;
    if (disp != null) {
      disp.a(new b(sighting));
    }
  }
}
