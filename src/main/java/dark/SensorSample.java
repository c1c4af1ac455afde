/*
 * Holds one sensor reading as its type, timestamp and value, all final and set only by the
 * constructor.
 */
package dark;

@Cacheable
public class SensorSample {
    public final int type;
    public final long timestamp;
    public final float value;

    public SensorSample(final int type, final long timestamp, final float value) {
        this.type = type;
        this.timestamp = timestamp;
        this.value = value;
    }
}
