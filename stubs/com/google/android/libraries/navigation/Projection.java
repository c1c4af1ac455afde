// Stand-in for com.google.android.libraries.navigation.Projection, whose library the registry doesn't serve: the interface that the
// app's ScreenProjection implements.
package com.google.android.libraries.navigation;

import android.graphics.Point;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public interface Projection {
    LatLng fromScreenLocation(Point point);

    Point toScreenLocation(LatLng latLng);

    VisibleRegion getVisibleRegion();
}
