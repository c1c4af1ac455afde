/*
 * Immutable pair of doubles that the projection code uses for face coordinates. Equality is exact
 * on both components.
 */
package dark;

public final strictfp class Point2 {
    private final double x;
    private final double y;

    public Point2() {
        this(0.0d, 0.0d);
    }

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public boolean equals(Object o) {
        if (!(o instanceof Point2)) {
            return false;
        }
        Point2 that = (Point2) o;
        if (this.x == that.x && this.y == that.y) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the absolute values, so (1, 2) and (-1, -2) share a hash, while equal points
        // still always hash alike.
        long bits = 629L + Double.doubleToLongBits(Math.abs(this.x)) + 17;
        long r = bits + ((37 * bits) + Double.doubleToLongBits(Math.abs(this.y)));
        return (int) ((r >>> 32) ^ r);
    }

    public String toString() {
        return "(" + this.x + ", " + this.y + ")";
    }
}
