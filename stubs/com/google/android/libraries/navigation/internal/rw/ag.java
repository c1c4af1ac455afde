// Stand-in for the Navigation SDK's colour value (internal.rw.ag), whose library the registry doesn't serve: the
// colours of a dark.CueTextStyle; the renderer that draws them is not rebuilt.
package com.google.android.libraries.navigation.internal.rw;

public class ag {
}
