// Stand-in for com.google.android.libraries.navigation.Simulator, whose library the registry doesn't serve: the device's location
// is not simulated along the route.
package com.google.android.libraries.navigation;

public class Simulator {
    private SimulationOptions options;

    public void simulateLocationsAlongExistingRoute(SimulationOptions options) {
        this.options = options;
    }
}
