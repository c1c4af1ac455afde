// Stand-in for the Navigation SDK's internal.oo.y, whose library the registry doesn't serve: keys of the SDK's
// metrics; D is the location providers' startup state, which dark.ProviderStatusReporter records.
package com.google.android.libraries.navigation.internal.oo;

public enum y {
    D
}
