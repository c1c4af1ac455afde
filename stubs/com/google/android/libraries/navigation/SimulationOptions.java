// Stand-in for com.google.android.libraries.navigation.SimulationOptions, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class SimulationOptions {
    private float speedMultiplier = 1f;

    public SimulationOptions speedMultiplier(float multiplier) {
        this.speedMultiplier = multiplier;
        return this;
    }

    public float getSpeedMultiplier() {
        return speedMultiplier;
    }
}
