package dark;

/**
 * A growable array of 64-bit longs that can be appended to.
 */
final class LongList {
    /** The array that's filled. */
    private long[] values;

    /** The number of values added. */
    public int size;

    LongList() {
        this(16);
    }

    private LongList(int initialCapacity) {
        values = new long[initialCapacity];
    }

    /** Adds {@code value} to this array of longs. */
    final void add(long value) {
        // Capacity doubles when full. Starting at 16, it goes to 32 and then 64.
        if (size == values.length) {
            final long[] newValues = new long[values.length * 2];
            System.arraycopy(values, 0, newValues, 0, values.length);
            values = newValues;
        }
        values[size++] = value;
    }

    /** Returns exactly the filled values as a new shortened array. */
    final long[] toArray() {
        // A copy, so later add() calls do not change the returned array.
        final long[] longs = new long[size];
        System.arraycopy(values, 0, longs, 0, size);
        return longs;
    }
}
