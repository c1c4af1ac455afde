// Stand-in for the Navigation SDK's route (internal.sp.a), whose library the registry doesn't serve: the type that
// dark.RouteListener is handed; its routes come from the routing engine, which is not rebuilt.
package com.google.android.libraries.navigation.internal.sp;

public class a {
}
