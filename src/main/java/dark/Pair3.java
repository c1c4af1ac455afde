/*
 * A mutable pair of two values of one type, with null-safe equality and a hash that combines both
 * values.
 */
package dark;

public class Pair3<T> {

    /**
     * Both fields stay null until setValues is called.
     */
    T first;

    T second;

    public void setValues(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // Any Pair3 can compare equal, whatever its type argument.
        if (!(o instanceof Pair3)) {
            return false;
        }
        @SuppressWarnings("rawtypes") Pair3 pair = (Pair3) o;
        return objectsEqual(pair.first, first) && objectsEqual(pair.second, second);
    }

    private static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public int hashCode() {
        // XOR makes swapped pairs hash alike, and equal halves hash to 0, as in ("a","a").
        // Changing values after insertion into a hash set changes the hash.
        return ((first == null) ? 0 : first.hashCode()) ^ ((second == null) ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
