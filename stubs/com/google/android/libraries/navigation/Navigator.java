// Stand-in for com.google.android.libraries.navigation.Navigator, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class Navigator {}
