/*
 * Wraps one radian value in an immutable, comparable angle. Degrees are computed on request by
 * multiplying by a fixed factor, and fromDegrees applies the inverse factor, so fromDegrees(180)
 * stores about π.
 */
package dark;

public final class Angle implements Comparable {
    private final double radians;

    @Override
    public int compareTo(Object other) {
        // The cast is unchecked, so comparing with anything that is not an Angle throws
        // ClassCastException.
        return compareValue((Angle) other);
    }

    public strictfp double getRadians() {
        return this.radians;
    }

    public strictfp double getDegrees() {
        return this.radians * 57.29577951308232d;
    }

    public Angle() {
        this.radians = 0.0d;
    }

    private Angle(double radians) {
        this.radians = radians;
    }

    public strictfp boolean equals(Object obj) {
        // Two angles are equal only when their stored radians are exactly equal as doubles.
        return (obj instanceof Angle) && getRadians() == ((Angle) obj).getRadians();
    }

    public strictfp int hashCode() {
        long l = Double.doubleToLongBits(this.radians);
        return (int) (l ^ (l >>> 32));
    }

    public static strictfp Angle fromRadians(double radians) {
        return new Angle(radians);
    }

    public static strictfp Angle fromDegrees(double degrees) {
        return new Angle(degrees * 0.017453292519943295d);
    }

    public strictfp String toString() {
        return "" + getDegrees() + 'd';
    }

    public strictfp int compareValue(Angle other) {
        double left = this.radians;
        double right = other.radians;
        // Orders angles by radians and returns only -1, 0 or 1.
        return left < right ? -1 : left > right ? 1 : 0;
    }
}
