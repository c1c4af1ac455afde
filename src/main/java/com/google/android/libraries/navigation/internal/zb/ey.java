/*
 * Defines int constants a and b, 1 and 2, also gathered in the private array c.
 */
package com.google.android.libraries.navigation.internal.zb;

public final class ey {
    public static final int a = 1;
    public static final int b = 2;

    private static final int[] c = {a, b};
}
