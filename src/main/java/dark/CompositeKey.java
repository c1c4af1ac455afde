/*
 * Stores a list of shape groups with a char kind, two strings and two doubles. Only score and
 * items can be read back, and the hash combines the kind and the two strings.
 */
package dark;

import java.util.List;

public class CompositeKey {
    private final char kind;
    private final String first;
    private final String second;
    private final double weight;
    private final double score;
    private final List<ShapeGroup> items;

    public CompositeKey(List<ShapeGroup> items, char kind, double weight, double score, String first, String second) {
        this.items = items;
        this.kind = kind;
        this.weight = weight;
        this.score = score;
        this.first = first;
        this.second = second;
    }

    /**
     * Folds with multiplier 31 starting from 0, so the argument order changes the result: k='a'
     * (97), a="A" (65), b="B" (66) gives (97*31+65)*31+66 = 95298.
     */
    public static int hashOf(char k, String a, String b) {
        int result = 0;
        result = result * 31 + k;
        result = result * 31 + a.hashCode();
        result = result * 31 + b.hashCode();
        return result;
    }

    public double getScore() {
        return this.score;
    }

    public List<ShapeGroup> getItems() {
        return this.items;
    }

    @Override
    public int hashCode() {
        // Strings are passed as second then first; a null string throws NullPointerException from
        // hashCode.
        return hashOf(this.kind, this.second, this.first);
    }
}
