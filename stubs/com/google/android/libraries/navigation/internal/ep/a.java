// Stand-in for the Navigation SDK's internal.ep.a, whose library the registry doesn't serve: the event that the
// screen became active, to which dark.ActivityEventSubscriber subscribes.
package com.google.android.libraries.navigation.internal.ep;

public final class a {
}
