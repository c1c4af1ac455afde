/*
 * Static argument checks that throw on failure and otherwise return the value unchanged, so a call
 * can wrap an expression inline.
 */
package dark;

import android.text.TextUtils;

import java.util.Locale;

public final class Preconditions4 {
    public static <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

    /**
     * The message goes through String.valueOf, so a null message becomes the text "null".
     */
    public static <T> T checkNotNullWithMessage(T t, Object obj) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(obj));
        }
        return t;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length sequence as empty.
     */
    public static <T extends CharSequence> T checkNotEmpty(T t) {
        if (TextUtils.isEmpty(t)) {
            throw new IllegalArgumentException();
        }
        return t;
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static int checkNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str);
        }
        return i;
    }

    public static long checkNonNegativeLong(long j, String str) {
        if (j < 0) {
            throw new IllegalArgumentException(str);
        }
        return j;
    }

    /**
     * Unlike the non-negative check, zero is rejected here.
     */
    public static long checkPositiveLong(long j, String str) {
        if (j <= 0) {
            throw new IllegalArgumentException(str);
        }
        return j;
    }

    /**
     * Both bounds are inclusive: 5 in [0, 10] returns 5, while 11 throws "too high". When the
     * lower bound exceeds the upper bound, every value throws.
     */
    public static long checkInRange(long j, long j2, long j3, String str) {
        if (j < j2) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", str, Long.valueOf(j2), Long.valueOf(j3)));
        } else if (j <= j3) {
            return j;
        } else {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", str, Long.valueOf(j2), Long.valueOf(j3)));
        }
    }
}
