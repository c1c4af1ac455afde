// Stand-in for the Navigation SDK's vehicle states as Fleet Engine reports them (internal.zz.p), whose library the
// registry doesn't serve.
package com.google.android.libraries.navigation.internal.zz;

public enum p {
    ONLINE,
    OFFLINE
}
