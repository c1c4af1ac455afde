// Stand-in for the Navigation SDK's internal.dj.b, whose library the registry doesn't serve: the event of a beacon
// sighting that dark.LocationPublisher dispatches.
package com.google.android.libraries.navigation.internal.dj;

import dark.BeaconSighting;

public final class b {
    public final BeaconSighting sighting;

    public b(BeaconSighting sighting) {
        this.sighting = sighting;
    }
}
