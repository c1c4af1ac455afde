// Stand-in for com.google.android.libraries.navigation.NavigationMap, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class NavigationMap {
    public static class OnMapClickListener {
    }
}
