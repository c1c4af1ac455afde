// Stand-in for the Navigation SDK's internal.sb.l, whose library the registry doesn't serve: the internal map's click
// callback, which MapClickAdapter implements.
package com.google.android.libraries.navigation.internal.sb;

import dark.NavigationLatLng;

public interface l {
    /** The map was clicked at this point. */
    void a(NavigationLatLng point);
}
