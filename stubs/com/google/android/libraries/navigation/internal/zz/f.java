// Stand-in for the Navigation SDK's location sensor kinds (internal.zz.f), whose library the registry doesn't serve:
// the one that FleetEngine names.
package com.google.android.libraries.navigation.internal.zz;

public enum f {
    UNKNOWN_SENSOR
}
