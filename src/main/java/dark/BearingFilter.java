/*
 * Remembers the most recent bearing and copies it onto later fixes that carry none.
 */
package dark;

import android.location.Location;

/**
 * Fills in the last known bearing on location updates that carry none.
 */
public final class BearingFilter {

	private boolean hasLastBearing;
	private float lastBearing;

	public com.google.android.libraries.navigation.internal.gd.f applyBearing(com.google.android.libraries.navigation.internal.gd.f guidanceSession) {
	  if (guidanceSession == null) {
	    return null;
	  }

		// The input is returned unchanged when d() is true, when it already has a bearing, or
		// before any bearing is stored. For example, after a fix with bearing 90, a fix without a
		// bearing and with d() false comes back as a copy with bearing 90.
		if (guidanceSession.d() || guidanceSession.hasBearing() || !hasLastBearing) {
			if (guidanceSession.hasBearing()) {
				lastBearing = guidanceSession.getBearing();
				hasLastBearing = true;
			}
			return guidanceSession;
		}

		return new com.google.android.libraries.navigation.internal.gd.f.c()
				.a((Location) guidanceSession)
				.b(lastBearing)
				.e();
	}
}
