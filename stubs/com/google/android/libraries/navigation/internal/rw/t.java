// Stand-in for the Navigation SDK's internal.rw.t, whose library the registry doesn't serve: the shape of a
// dark.CueTextStyle; the renderer that draws it is not rebuilt.
package com.google.android.libraries.navigation.internal.rw;

public class t {
}
