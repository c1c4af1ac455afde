/*
 * Holds an immutable scored entry with a name, type and numeric fields, and hashes only some of
 * those fields.
 */
package dark;

public class ScoredItem{
    public final String name;
    public final double score;
    final int rank;
    public final int count;
    final double weight;
    public final double limit;
    public final int level, index;
    public final double value;
    public final boolean enabled;

    public ScoredItem(String name, String type, double score, int rank, int count, double weight, double limit, int level, int index, double value, boolean enabled) {
        this.name = name;
        this.type = type;
        this.score = score;
        this.rank = rank;
        this.count = count;
        this.weight = weight;
        this.limit = limit;
        this.level = level;
        this.index = index;
        this.value = value;
        this.enabled = enabled;
    }

    public final String type;

    @Override
    public int hashCode() {
        // Name and type must be non-null or hashing throws; score is added in double arithmetic
        // and the sum cast to int, dropping fractions.
        double result = (name.hashCode() * 31 + type.hashCode()) * 31;
        int hash = ((int) (result + score) * 31 + rank) * 31 + count;
        long weightBits = Double.doubleToLongBits(weight);

        // limit, index, value and enabled do not feed the hash; weight is folded from its 64-bit
        // pattern by XOR of its halves.
        return (hash * 31 + (int) (weightBits ^ weightBits >>> 32)) * 31 + level;
    }
}
