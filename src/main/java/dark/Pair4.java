/*
 * Two-value holder with public final fields and null-tolerant equality.
 */
package dark;

import androidx.core.util.ObjectsCompat;

public class Pair4<F, S> {

    public final F first;
    public final S second;

    public Pair4(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // The check uses instanceof, so a subclass instance with equal elements also compares
        // equal.
        if (!(o instanceof Pair4)) {
            return false;
        }

        Pair4<?, ?> p = (Pair4<?, ?>) o;
        return ObjectsCompat.equals(p.first, first)
                && ObjectsCompat.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XORs the two element hashes, treating null as 0. Pairs (a, b) and (b, a) therefore hash
        // alike, and (a, a) always hashes to 0.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
