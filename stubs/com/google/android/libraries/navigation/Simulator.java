// Stand-in for com.google.android.libraries.navigation.Simulator, whose library the registry doesn't serve: with no route, there is
// nothing to move along.
package com.google.android.libraries.navigation;

public class Simulator {
    private SimulationOptions options;

    public void simulateLocationsAlongExistingRoute(SimulationOptions options) {
        this.options = options;
    }
}
