// Stand-in for com.google.android.libraries.navigation.NavigationTransactionRecorder, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class NavigationTransactionRecorder {}
