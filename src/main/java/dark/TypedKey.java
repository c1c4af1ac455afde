/*
 * Immutable pair of a name and an index with value equality, usable as a hash key.
 */
package dark;

public class TypedKey {
    public final String name;
    public final int index;
    public TypedKey(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Two keys are equal only when their classes are identical and both name and index match. name
     * must be non-null, because equals and hashCode both call methods on it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TypedKey key = (TypedKey) o;

        if (index != key.index) return false;
        return name.equals(key.name);
    }

    @Override public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + index;
        return result;
    }
}
