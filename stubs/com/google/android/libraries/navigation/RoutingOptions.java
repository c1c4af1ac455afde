// Stand-in for com.google.android.libraries.navigation.RoutingOptions, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class RoutingOptions {
    private int travelMode;

    public RoutingOptions travelMode(int travelMode) {
        this.travelMode = travelMode;
        return this;
    }

    public int getTravelMode() {
        return travelMode;
    }
}
