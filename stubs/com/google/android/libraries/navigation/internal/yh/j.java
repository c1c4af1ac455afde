// Stand-in for the Navigation SDK's route path message (internal.yh.j), whose library the registry doesn't
// serve: the path's latitudes (a) and longitudes (b) in E7, each after the first as a delta from the one before.
package com.google.android.libraries.navigation.internal.yh;

public final class j {
    public final Deltas a;
    public final Deltas b;

    public j(int[] latitudeDeltasE7, int[] longitudeDeltasE7) {
        this.a = new Deltas(latitudeDeltasE7);
        this.b = new Deltas(longitudeDeltasE7);
    }

    /** A packed list of ints; c reads one by index. */
    public static final class Deltas {
        private final int[] values;

        public Deltas(int[] values) {
            this.values = values;
        }

        public int size() {
            return values.length;
        }

        public int c(int index) {
            return values[index];
        }
    }
}
