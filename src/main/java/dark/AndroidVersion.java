/*
 * Static helpers that compare the device's Build.VERSION.SDK_INT with fixed API levels, a given
 * level or a Kotlin IntRange; the class keeps no state.
 */
package dark;

import android.os.Build;
import kotlin.ranges.IntRange;

public final class AndroidVersion {
    public static final boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static final boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static final boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static final boolean isAtLeast(int version) {
        return Build.VERSION.SDK_INT > version;
    }

    public static final boolean isInRange(IntRange range) {
        // IntRange.contains is inclusive at both ends, so IntRange(21, 25) matches API 21 through
        // 25.
        return range.contains(Build.VERSION.SDK_INT);
    }
}
