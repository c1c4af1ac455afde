// Stand-in for the Navigation SDK's geometry message (internal.zt.ei), whose library the registry doesn't serve:
// its polyline (ei.a) holds latitudes (b) and longitudes (c) in E7, each after the first as a delta.
package com.google.android.libraries.navigation.internal.zt;

import com.google.android.libraries.navigation.internal.yh.j;

public final class ei {
    public static final class a {
        public final j.Deltas b;
        public final j.Deltas c;

        public a(int[] latitudeDeltasE7, int[] longitudeDeltasE7) {
            this.b = new j.Deltas(latitudeDeltasE7);
            this.c = new j.Deltas(longitudeDeltasE7);
        }
    }
}
