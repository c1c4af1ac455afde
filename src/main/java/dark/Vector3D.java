/*
 * Immutable 3D vector with component access by index, a query for the axis of largest magnitude,
 * and a lexicographic ordering by x, then y, then z that backs compareTo.
 */
package dark;

public class Vector3D implements Comparable {

    final double z;
    final double y;
    final double x;

    @Override
    public int compareTo(Object other) {
        return compareCoordinates((Vector3D) other);
    }

    public Vector3D() {
        this.x = (double) 0;
        this.y = (double) 0;
        this.z = (double) 0;
    }

    public Vector3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns 0, 1 or 2 for the axis with the largest absolute value, and ties go to the later
     * axis. For example, (3, -3, 1) gives 1 and (2, 5, -5) gives 2.
     */
    public strictfp int getMaxAbsAxis() {
        Vector3D v = absolute(this);
        if (v.x > v.y) {
            return v.x > v.z ? 0 : 2;
        } else {
            return v.y > v.z ? 1 : 2;
        }
    }


    public static strictfp Vector3D absolute(Vector3D v) {
        return new Vector3D(Math.abs(v.x), Math.abs(v.y), Math.abs(v.z));
    }


    public strictfp double getComponent(int i) {
        // Any index other than 0 or 1, including a negative one, returns z.
        return i == 0 ? this.x : (i == 1 ? this.y : this.z);
    }

    @Override
    public strictfp boolean equals(Object obj) {
        if (!(obj instanceof Vector3D)) {
            return false;
        } else {
            Vector3D v = (Vector3D) obj;
            return this.x == v.x && this.y == v.y && this.z == v.z;
        }
    }

    public strictfp boolean isLessThan(Vector3D v) {
        if (this.x < v.x) {
            return true;
        } else if (v.x < this.x) {
            return false;
        } else if (this.y < v.y) {
            return true;
        } else if (v.y < this.y) {
            return false;
        } else {
            return this.z < v.z;
        }
    }

    public strictfp int compareCoordinates(Vector3D v) {
        // Yields -1 when this sorts before v, 0 when all three components are equal, and 1
        // otherwise.
        return isLessThan(v) ? -1 : (this.equals(v) ? 0 : 1);
    }

    @Override
    public strictfp String toString() {
        return "(" + this.x + ", " + this.y + ", " + this.z + ")";
    }

    @Override
    public strictfp int hashCode() {
        // Hashes absolute values, so vectors that differ only in sign, such as (1, 0, 0) and (-1,
        // 0, 0), share a hash while staying unequal.
        long hash = (long) 629 + Double.doubleToLongBits(Math.abs(this.x)) + (long) 17;
        hash = hash + (hash * (long) 37 + Double.doubleToLongBits(Math.abs(this.y)));
        hash = hash + (hash * (long) 37 + Double.doubleToLongBits(Math.abs(this.z)));
        return (int) (hash ^ hash >>> 32);
    }
}
