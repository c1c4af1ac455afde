// Stand-in for the Navigation SDK's state of a marker on the map (internal.sp.c), whose library the registry doesn't
// serve: what a Marker reads, taken from the options it was added with.
package com.google.android.libraries.navigation.internal.sp;

import android.graphics.Bitmap;

import dark.NavigationLatLng;

public final class c {
    public final Bitmap a;
    public final NavigationLatLng b;
    public final String c;
    public final float d;
    public final float e;

    public c(b options) {
        a = options.a;
        b = options.b;
        c = options.c;
        d = options.d;
        e = options.e;
    }
}
