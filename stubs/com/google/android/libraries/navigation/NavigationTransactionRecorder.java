// Stand-in for com.google.android.libraries.navigation.NavigationTransactionRecorder, whose library the registry doesn't serve: it
// keeps the pickups and drop-offs it is told of, in order.
package com.google.android.libraries.navigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavigationTransactionRecorder {
    private final List<String> events = new ArrayList<>();

    NavigationTransactionRecorder() {
    }

    public synchronized void pickup(Waypoint waypoint, List<String> transactionIds) {
        events.add("pickup " + transactionIds + " at " + waypoint.getPosition());
    }

    public synchronized void dropoff(Waypoint waypoint, List<String> transactionIds) {
        events.add("dropoff " + transactionIds + " at " + waypoint.getPosition());
    }

    public synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
