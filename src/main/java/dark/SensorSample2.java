/*
 * Immutable record of one sensor reading: a timestamp and a delta, an orientation quaternion
 * copied out of a dk.p, a gravity vector, an optional magnetometer vector and two maxima. The
 * constructor copies array elements into fields, so later changes to the caller's arrays do not
 * affect the sample. Missing values are held as NaN, and the has methods report presence by
 * testing for NaN instead of keeping separate flags.
 */
package dark;

@com.google.android.libraries.navigation.internal.lf.a
@Cacheable
public class SensorSample2 {

    public final long timestampMs;
    public final long deltaTNs;
    public final float quatX;
    public final float quatY;
    public final float quatZ;
    public final float quatW;
    public final float gravityX;
    public final float gravityY;
    public final float gravityZ;
    public final float magX;
    public final float magY;
    public final float magZ;
    public final float maxRateOfTurn;
    public final float maxAcceleration;

    /**
     * quaternion must be non-null and gravity must have at least three elements, or the
     * constructor throws; mag may be null. maxRateOfTurn and maxAcceleration are stored as given,
     * so passing NaN for either makes its has method return false.
     */
    public SensorSample2(long timestampMs, long deltaTNs, com.google.android.libraries.navigation.internal.dk.p quaternion, float[] gravity, float[] mag, float maxRateOfTurn, float maxAcceleration) {
        this.timestampMs = timestampMs;
        this.deltaTNs = deltaTNs;
        this.quatX = quaternion.a;
        this.quatY = quaternion.b;
        this.quatZ = quaternion.c;
        this.quatW = quaternion.d;
        this.gravityX = gravity[0];
        this.gravityY = gravity[1];
        this.gravityZ = gravity[2];
        // A missing magnetometer reading is stored as three NaNs, which hasMag reports as absent.
        if (mag != null) {
            this.magX = mag[0];
            this.magY = mag[1];
            this.magZ = mag[2];
        } else {
            this.magX = Float.NaN;
            this.magY = Float.NaN;
            this.magZ = Float.NaN;
        }
        this.maxRateOfTurn = maxRateOfTurn;
        this.maxAcceleration = maxAcceleration;
    }

    public long getTimestampMs() {
        return this.timestampMs;
    }

    /**
     * Only an exact zero counts; a negative delta also returns false.
     */
    public boolean hasNoDelta() {
        return this.deltaTNs == 0;
    }

    public long getDeltaTNs() {
        return this.deltaTNs;
    }

    public float getQuatW() {
        return this.quatW;
    }

    public float getQuatX() {
        return this.quatX;
    }

    public float getQuatY() {
        return this.quatY;
    }

    public float getQuatZ() {
        return this.quatZ;
    }

    public float getGravityX() {
        return this.gravityX;
    }

    public float getGravityY() {
        return this.gravityY;
    }

    public float getGravityZ() {
        return this.gravityZ;
    }

    /**
     * A single NaN component is enough to report no magnetometer data, so a non-null array holding
     * NaN also counts as absent.
     */
    public boolean hasMag() {
        return !(Float.isNaN(this.magX) || Float.isNaN(this.magY) || Float.isNaN(this.magZ));
    }

    public float getMagX() {
        return this.magX;
    }

    public float getMagY() {
        return this.magY;
    }

    public float getMagZ() {
        return this.magZ;
    }

    public boolean hasMaxRateOfTurn() {
        return !Float.isNaN(this.maxRateOfTurn);
    }

    public float getMaxRateOfTurn() {
        return this.maxRateOfTurn;
    }

    public boolean hasMaxAcceleration() {
        return !Float.isNaN(this.maxAcceleration);
    }

    public float getMaxAcceleration() {
        return this.maxAcceleration;
    }

    @Override
    public String toString() {
        // Magnetometer fields print as NaN when absent, because toString does not consult hasMag.
        return com.google.android.libraries.navigation.internal.vs.z.a(this).a("timestampMs", this.timestampMs).a("deltaTNs", this.deltaTNs).a("x", this.quatX).a("y", this.quatY).a("z", this.quatZ).a("w", this.quatW).a("gx", this.gravityX).a("gy", this.gravityY).a("gz", this.gravityZ).a("mx", this.magX).a("my", this.magY).a("mz", this.magZ).a("maxRateOfTurn", this.maxRateOfTurn).a("maxAcceleration", this.maxAcceleration).toString();
    }
}
