// Stand-in for com.google.android.libraries.navigation.TimeAndDistance, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class TimeAndDistance {
    private final int meters;
    private final int seconds;

    public TimeAndDistance(int meters, int seconds) {
        this.meters = meters;
        this.seconds = seconds;
    }

    public int getMeters() {
        return meters;
    }

    public int getSeconds() {
        return seconds;
    }
}
