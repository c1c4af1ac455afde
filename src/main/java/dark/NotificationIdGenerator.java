/*
 * Builds notification IDs from a shared atomic counter plus a floor value of at least 7777777
 * derived from the seed.
 */
package dark;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationIdGenerator {
    private static final AtomicInteger counter = new AtomicInteger(0);

    public static final int generateId(long seed) {
        int i = counter.incrementAndGet();
        return i + clampToMinimum(toBoundedInt(seed));
    }

    private static final int toBoundedInt(long value) {
        return (int) (value % ((long) Integer.MAX_VALUE));
    }

    private static final int clampToMinimum(int value) {
        int minimum = 7777777;
        int i = value * 100;
        // For example, seed 5 gives 500, which is raised to 7777777, and a first call returns
        // 7777778.
        return i < minimum ? minimum : i;
    }
}
