// Stand-in for the Navigation SDK's location registry (internal.sr.j), whose library the registry doesn't serve: it
// keeps the listeners registered with it; with no navigation engine nothing is sent to them.
package com.google.android.libraries.navigation.internal.sr;

import com.google.android.libraries.navigation.internal.sb.i;
import com.google.android.libraries.navigation.internal.sb.m;

import java.util.concurrent.CopyOnWriteArrayList;

public final class j {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void a(m listener) {
        listeners.addIfAbsent(listener);
    }

    public void a(i listener) {
        listeners.addIfAbsent(listener);
    }

    public void b(m listener) {
        listeners.remove(listener);
    }

    public void b(i listener) {
        listeners.remove(listener);
    }
}
