// Stand-in for the Navigation SDK's internal.sy.c, whose library the registry doesn't serve: the label style that
// dark.LabeledPoint is made with; the renderer that draws it is not rebuilt.
package com.google.android.libraries.navigation.internal.sy;

public class c {
}
