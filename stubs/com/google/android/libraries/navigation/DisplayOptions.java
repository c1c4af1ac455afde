// Stand-in for com.google.android.libraries.navigation.DisplayOptions, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class DisplayOptions {
    private boolean hideDestinationMarkers;

    public DisplayOptions hideDestinationMarkers(boolean hide) {
        this.hideDestinationMarkers = hide;
        return this;
    }

    public boolean getHideDestinationMarkers() {
        return hideDestinationMarkers;
    }
}
