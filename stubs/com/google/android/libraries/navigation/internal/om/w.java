// Stand-in for the Navigation SDK's internal.om.w, whose library the registry doesn't serve: a metric that records a
// value (dark.ProviderStatusReporter records the providers' startup states in one).
package com.google.android.libraries.navigation.internal.om;

public interface w {
    void a(int value);
}
