/*
 * Serializable record of a timestamp, label and rank, with value equality over all three fields;
 * after construction only the timestamp can change.
 */
package dark;

import java.io.Serializable;

public class TimestampedValue implements Serializable {

    private long timestamp;
    private String label;
    private Integer rank;

    public TimestampedValue() {
    }

    public TimestampedValue(long timestamp, String label, Integer rank) {
        this.timestamp = timestamp;
        this.label = label;
        this.rank = rank;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return label;
    }

    public Integer getRank() {
        return rank;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        TimestampedValue that = (TimestampedValue) obj;

        if (timestamp != that.timestamp) return false;
        // label and rank compare null-safely: two nulls are equal, while a null and a non-null are
        // not.
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        return rank != null ? rank.equals(that.rank) : that.rank == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits. With timestamp 1 and a null label and rank, the
        // hash goes 1, then 31, then 961.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        return result;
    }
}
