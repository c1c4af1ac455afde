// Stand-in for the Navigation SDK's internal.sb.i, whose library the registry doesn't serve: one of the two listener
// kinds that the location registry keeps (the Fleet Engine reporter is both).
package com.google.android.libraries.navigation.internal.sb;

public interface i {
}
