// Stand-in for com.google.android.libraries.navigation.NavigationApi, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class NavigationApi {}
