/*
 * Holds a mutable integer point on a Mercator plane and converts it to and from latitude and
 * longitude, given in degrees or as scaled integers. Conversion in goes through latLngToXY, whose
 * result setLatLng passes to setXY, so every point built from degrees has z set to 0. Conversion
 * out goes through yToLat and xToLng, which invert that projection. Vector helpers add, subtract,
 * scale, rotate and interpolate. Methods ending in Into write into a destination the caller
 * supplies, plus, minus and lerp allocate a new point, and add, scale and rotate change the
 * receiver. Wrapping and clamping helpers pull x and y back toward the range -2^29 to 2^29.
 */
package dark;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * An <code>(x, y)</code> or <code>(x, y, z)</code> value in <i>world space</i>.
 *
 * <p>World space is a flat Mercator plane with integer coordinates. It wraps horizontally every
 * {@code 2^30} units.
 *
 * <p>Longitudes go from -180 to 180 degrees. Latitudes reach about 85 degrees north and south.
 */
public final class WorldPoint
        implements Serializable, Comparable {
  /**
   * Public and mutable; x wraps with period 2^30 in wrapX, and y grows northward because positive
   * latitudes map to positive y in latLngToXY.
   */
  public int xCoord;
  public int yCoord;
  public int zCoord;

  public WorldPoint() {
  }

  public WorldPoint(int newX, int newY) {
    this.xCoord = newX;
    this.yCoord = newY;
  }

  public WorldPoint(int newX, int newY, int newZ) {
    this.xCoord = newX;
    this.yCoord = newY;
    this.zCoord = newZ;
  }

  public WorldPoint(WorldPoint other) {
    this.xCoord = other.xCoord;
    this.yCoord = other.yCoord;
    this.zCoord = other.zCoord;
  }

  public final WorldPointRef toViewport() {
    return new WorldPointRef(this);
  }

  /**
   * The input is degrees times 10^7, so 374220000 becomes 37.422 degrees before projection.
   */
  public static WorldPoint fromE7(int e7Lat, int e7Lng) {
    return fromDegrees(e7Lat * 1.0E-7D, e7Lng * 1.0E-7D);
  }

  public static WorldPoint fromE6(int e6Lat, int e6Lng) {
    return fromDegrees(e6Lat * 1.0E-6D, e6Lng * 1.0E-6D);
  }

  public static WorldPoint fromE5(int e5Lat, int e5Lng) {
    return fromDegrees(e5Lat * 1.0E-5D, e5Lng * 1.0E-5D);
  }

  public static WorldPoint fromDegrees(double lat, double lngValue) {
    WorldPoint point = new WorldPoint();
    point.setLatLng(lat, lngValue);
    return point;
  }

  /**
   * A null input gives null rather than an exception.
   */
  public static WorldPoint fromLatLng(NavigationLatLng g) {
    return g == null ? null : fromDegrees(g.latitude, g.longitude);
  }

  /**
   * Angle 0 points along +y and 90 along +x, and each result is truncated toward zero; angle 90
   * with length 10 gives (10, 0), because the tiny float cosine truncates to 0.
   */
  public static WorldPoint fromPolar(float angleInDegrees, float length) {
    float angleInRadians = angleInDegrees * 3.1415927F / 180.0F;
    return new WorldPoint((int) (Math.sin(angleInRadians) * length),
                          (int) (Math.cos(angleInRadians) * length));
  }

  /**
   * Rounds rather than truncates, so 37.4219999 degrees gives 37422000.
   */
  public final int getLatE6() {
    return (int) Math.round(yToLat(yCoord) * 1000000.0D);
  }

  public final int getLatE7() {
    return (int) Math.round(yToLat(yCoord) * 1.0E7D);
  }

  /**
   * Inverts the y formula in latLngToXY: the factor is the reciprocal of the scale used there, and
   * atan(exp(v)) minus pi/4, doubled, gives latitude in radians, which is then turned into
   * degrees; y 0 gives latitude 0.
   */
  public static double yToLat(int y) {
    return (Math.atan(Math.exp(y * 5.8516723170686385e-09D)) - 0.7853981633974483D) * 2.0D *
            57.29577951308232D;
  }

  public final int getLngE6() {
    return (int) Math.round(xToLng(xCoord) * 1000000.0D);
  }

  public final int getLngE7() {
    return (int) Math.round(xToLng(xCoord) * 1.0E7D);
  }

  /**
   * The loops fold the angle into the range -180 to 180, so x = 2^30 first gives 360 degrees and
   * then reduces to 0.
   */
  public static double xToLng(int x) {
    double lng = x * 5.8516723170686385e-09D * 57.29577951308232D;

    while (lng > 180.0D) {
      lng -= 360.0D;
    }

    while (lng < -180.0D) {
      lng += 360.0D;
    }

    return lng;
  }

  /**
   * Divides 5.36870912E8 by the product of 2.0015115070354454E7 and the cosine of the latitude,
   * giving about 26.82 at the equator. The result grows toward the poles and divides by zero at 90
   * degrees.
   */
  public static double metersPerPixelAtLat(double latDegrees) {
    return 5.36870912E8D / (2.0015115070354454E7D * Math.cos(latDegrees * 0.017453292519943295D));
  }

  public final double getMetersPerPixel() {
    return metersPerPixelAtLat(yToLat(yCoord));
  }

  /**
   * Uses the integer mean of the two y values, so both points share one latitude for the scale.
   */
  private static double midpointResolution(WorldPoint a, WorldPoint b) {
    return metersPerPixelAtLat(yToLat((a.yCoord + b.yCoord) / 2));
  }

  public static WorldPoint copyOf(WorldPoint point) {
    return new WorldPoint(point.xCoord, point.yCoord, point.zCoord);
  }

  public final WorldPoint set(WorldPoint other) {
    this.xCoord = other.xCoord;
    this.yCoord = other.yCoord;
    this.zCoord = other.zCoord;
    return this;
  }

  /**
   * Zeroes z, so a point made from latitude and longitude is always flat.
   */
  public final void setXY(int newX, int newY) {
    this.xCoord = newX;
    this.yCoord = newY;
    this.zCoord = 0;
  }

  public final void setXYZ(int newX, int newY, int newZ) {
    this.xCoord = newX;
    this.yCoord = newY;
    this.zCoord = newZ;
  }

  public final void setLatLng(double latDegrees, double lngDegrees) {
    int[] xy = latLngToXY(latDegrees, lngDegrees);
    setXY(xy[0], xy[1]);
  }

  public final void setLatLngE7(int e7Lat, int e7Lng) {
    setLatLng(e7Lat * 1.0E-7D, e7Lng * 1.0E-7D);
  }

  /**
   * x is longitude in radians times 1.708913188941079E8, so 180 degrees lands near 2^29. y is the
   * Mercator value ln(tan(lat/2 + pi/4)) at the same scale, clamped through long to the int range,
   * so latitude 0 gives 0 and 90 degrees saturates at Integer.MAX_VALUE.
   */
  public static int[] latLngToXY(double lat, double lng) {
    return new int[]{
            (int) Math.round(lng * 0.017453292519943295D * 1.708913188941079E8D),
            (int) Math.min(Math.max(Math.round(
                    Math.log(Math.tan(lat * 0.017453292519943295D * 0.5D + 0.7853981633974483D)) *
                            1.708913188941079E8D), -2147483648L), 2147483647L)};
  }

  public final WorldPoint reset() {
    this.xCoord = 0;
    this.yCoord = 0;
    this.zCoord = 0;
    return this;
  }

  /**
   * Each coordinate is cast to float before multiplying so the squares cannot overflow int.
   */
  public final float length() {
    return (float) Math.sqrt((float) this.xCoord * this.xCoord + (float) this.yCoord * this.yCoord +
                                     (float) this.zCoord * this.zCoord);
  }

  public final float distanceTo(WorldPoint other) {
    return (float) Math.sqrt(squaredDistanceTo(other));
  }

  /**
   * Divides the world-unit distance by the value of metersPerPixelAtLat at the midpoint latitude.
   */
  public final float distanceInMeters(WorldPoint other) {
    double pixels = distanceTo(other);
    double metersPerPixel = midpointResolution(this, other);
    return (float) (pixels / metersPerPixel);
  }

  public final float squaredDistanceTo(WorldPoint other) {
    float dx = this.xCoord - other.xCoord;
    float dy = this.yCoord - other.yCoord;
    float dz = this.zCoord - other.zCoord;
    return dx * dx + dy * dy + dz * dz;
  }

  public static void addInto(WorldPoint a, WorldPoint b, WorldPoint dest) {
    dest.xCoord = a.xCoord + b.xCoord;
    dest.yCoord = a.yCoord + b.yCoord;
    dest.zCoord = a.zCoord + b.zCoord;
  }

  public final WorldPoint plus(WorldPoint other) {
    return new WorldPoint(this.xCoord + other.xCoord, this.yCoord + other.yCoord,
                          this.zCoord + other.zCoord);
  }

  public final WorldPoint add(WorldPoint other) {
    this.xCoord += other.xCoord;
    this.yCoord += other.yCoord;
    this.zCoord += other.zCoord;
    return this;
  }

  public static void subtractInto(WorldPoint a, WorldPoint b, WorldPoint dest) {
    dest.xCoord = a.xCoord - b.xCoord;
    dest.yCoord = a.yCoord - b.yCoord;
    dest.zCoord = a.zCoord - b.zCoord;
  }

  public final WorldPoint minus(WorldPoint other) {
    return new WorldPoint(this.xCoord - other.xCoord, this.yCoord - other.yCoord,
                          this.zCoord - other.zCoord);
  }

  /**
   * Each product is truncated toward zero, so scaling (3, -3) by 0.5 gives (1, -1).
   */
  public final WorldPoint scale(float factor) {
    this.xCoord = (int) (this.xCoord * factor);
    this.yCoord = (int) (this.yCoord * factor);
    this.zCoord = (int) (this.zCoord * factor);
    return this;
  }

  /**
   * A zero-length input gives 0/0 = NaN per coordinate, which the int cast turns into 0, so dest
   * becomes the zero vector.
   */
  public static void scaleToLength(WorldPoint in, float targetLength, WorldPoint dest) {
    float length = in.length();
    dest.xCoord = (int) (in.xCoord * targetLength / length);
    dest.yCoord = (int) (in.yCoord * targetLength / length);
    dest.zCoord = (int) (in.zCoord * targetLength / length);
  }

  /**
   * Measured from +y toward +x and shifted into 0 to 360, so a step of (1, 0) has bearing 90 and
   * (0, -1) has bearing 180.
   */
  public static double bearing(WorldPoint from, WorldPoint to) {
    WorldPoint delta = to.minus(from);
    double degrees = Math.atan2(delta.xCoord, delta.yCoord) * 57.29577951308232D;
    return degrees < 0.0D ? degrees + 360.0D : degrees;
  }

  /**
   * Rotates x and y counterclockwise with rounding and leaves z unchanged.
   */
  public final WorldPoint rotate(double angleRadians) {
    double cos = Math.cos(angleRadians);
    double sin = Math.sin(angleRadians);
    int oldX = this.xCoord;
    int oldY = this.yCoord;
    this.xCoord = (int) Math.round(oldX * cos - oldY * sin);
    this.yCoord = (int) Math.round(oldX * sin + oldY * cos);
    return this;
  }

  /**
   * t is not clamped; with from.x 10, to.x 20 and t 0.5, dest.x is 15, and t 2 extrapolates to 30.
   */
  public static void lerpInto(WorldPoint from, WorldPoint to, float t, WorldPoint dest) {
    dest.xCoord = (int) ((to.xCoord - from.xCoord) * t) + from.xCoord;
    dest.yCoord = (int) ((to.yCoord - from.yCoord) * t) + from.yCoord;
    dest.zCoord = (int) (t * (to.zCoord - from.zCoord)) + from.zCoord;
  }

  public final WorldPoint lerp(WorldPoint other, float t) {
    WorldPoint out = new WorldPoint();
    lerpInto(this, other, t, out);
    return out;
  }

  /**
   * Returns how far the projection of p lies along a to b, with 0 at a and 1 at b. When a equals b
   * the division is 0/0 and the result is NaN.
   */
  public static float projectionFactor(WorldPoint a, WorldPoint b, WorldPoint p) {
    float dx = b.xCoord - a.xCoord;
    float dy = b.yCoord - a.yCoord;
    float dz = b.zCoord - a.zCoord;

    return ((p.xCoord - a.xCoord) * dx + (p.yCoord - a.yCoord) * dy +
            (p.zCoord - a.zCoord) * dz) / (dx * dx + dy * dy + dz * dz);
  }

  /**
   * Values outside 0 to 1 snap to the nearer end, so t -0.2 gives a and 1.5 gives b. A NaN factor
   * fails both tests, and lerpInto then casts NaN to 0, so out ends equal to a.
   */
  private static void clampProjectionInto(WorldPoint a, WorldPoint b, WorldPoint p, boolean clamp,
      WorldPoint out) {
    float t = projectionFactor(a, b, p);
    if (t <= 0.0F) {
      out.set(a);
    } else if (t >= 1.0F) {
      out.set(b);
    } else {
      lerpInto(a, b, t, out);
    }
  }

  /**
   * out receives the closest point of the segment and can be reused across calls.
   */
  public static float distanceToSegment(WorldPoint a, WorldPoint b, WorldPoint p, WorldPoint out) {
    clampProjectionInto(a, b, p, true, out);
    return p.distanceTo(out);
  }

  public static float squaredDistanceToSegment(WorldPoint a, WorldPoint b, WorldPoint p,
      WorldPoint out) {
    clampProjectionInto(a, b, p, true, out);
    return p.squaredDistanceTo(out);
  }

  /**
   * y goes through the same clamp as x, limiting it to -2^29 through 2^29 - 1, while x wraps.
   */
  public final void wrapAndClampInto(WorldPoint out) {
    out.xCoord = wrapX(this.xCoord);
    out.yCoord = clampX(this.yCoord);
    out.zCoord = this.zCoord;
  }

  /**
   * The y limit shrinks by half of halfViewportHeight converted with
   * GeoMath.worldUnitsPerPixel(zoom); if that margin exceeds 2^29 the limit becomes 0 and every y
   * is set to 0.
   */
  public final void clampToViewport(WorldPoint out, float zoom, float halfViewportHeight) {
    out.xCoord = wrapX(this.xCoord);
    int maxAbsoluteLat =
        536870912 - (int) Math.ceil(0.5F * halfViewportHeight * GeoMath.worldUnitsPerPixel(zoom));
    if (maxAbsoluteLat < 0) {
      maxAbsoluteLat = 0;
    }

    if (this.yCoord > maxAbsoluteLat) {
      out.yCoord = maxAbsoluteLat;
    } else if (this.yCoord < -maxAbsoluteLat) {
      out.yCoord = -maxAbsoluteLat;
    } else {
      out.yCoord = this.yCoord;
    }

    out.zCoord = this.zCoord;
  }

  public final void wrapXInto(WorldPoint out) {
    out.xCoord = wrapX(this.xCoord);
    out.yCoord = this.yCoord;
    out.zCoord = this.zCoord;
  }

  /**
   * Shifts x by one world width when the two points are more than half a world apart, so that
   * segments can be drawn the short way round. The shifted copy has z 0, and the receiver itself
   * is returned when no shift is needed.
   */
  public final WorldPoint unwrapNear(WorldPoint other) {
    int delta = this.xCoord - other.xCoord;
    if (delta > 536870912) {
      return new WorldPoint(this.xCoord - 1073741824, this.yCoord);
    } else {
      return delta < -536870912 ? new WorldPoint(this.xCoord + 1073741824, this.yCoord) : this;
    }
  }

  public final void clampInto(WorldPoint out) {
    out.xCoord = clampX(this.xCoord);
    out.yCoord = clampX(this.yCoord);
    out.zCoord = this.zCoord;
  }

  @Override
  public final String toString() {
    int x = this.xCoord;
    int y = this.yCoord;
    int z = this.zCoord;
    StringBuilder builder = new StringBuilder(37);
    builder.append("(");
    builder.append(x);
    builder.append(",");
    builder.append(y);
    builder.append(",");
    builder.append(z);
    builder.append(")");
    return builder.toString();
  }

  public final NavigationLatLng toLatLng() {
    return new NavigationLatLng(yToLat(this.yCoord), xToLng(this.xCoord));
  }

  /**
   * Prints latitude first, then longitude, with up to seven decimals, and uses the US locale so
   * the decimal separator is always a dot.
   */
  public final String toLatLngString() {
    DecimalFormat num = new DecimalFormat("#.#######", new DecimalFormatSymbols(Locale.US));
    return String.format(Locale.US, "%s,%s", num.format(yToLat(this.yCoord)),
                         num.format(xToLng(this.xCoord)));
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof WorldPoint) {
      WorldPoint p = (WorldPoint) o;

      return this.xCoord == p.xCoord && this.yCoord == p.yCoord && this.zCoord == p.zCoord;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int a = this.xCoord;
    int b = this.yCoord;
    int c = this.zCoord;
    a -= b + c;
    a ^= c >> 13;

    b -= c + a;
    b ^= a << 8;
    c -= a + b;
    c ^= b >> 13;
    a -= b + c;
    a ^= c >> 12;

    b -= c + a;
    b ^= a << 16;
    c -= a + b;
    c ^= b >> 5;
    a -= b + c;
    a ^= c >> 3;

    b -= c + a;
    b ^= a << 10;
    c -= a + b;
    return c ^ b >> 15;
  }

  /**
   * Orders by x, then y, then z, taking each difference as the result.
   */
  private int compareFields(WorldPoint p) {
    if (this.xCoord == p.xCoord) {
      return this.yCoord == p.yCoord ? this.zCoord - p.zCoord : this.yCoord - p.yCoord;
    } else {
      return this.xCoord - p.xCoord;
    }
  }

  @Override
  public final int compareTo(Object o) {
    return compareFields((WorldPoint) o);
  }

  private static int clampX(int x) {
    if (x < -536870912) {
      x = -536870912;
    } else if (x >= 536870912) {
      x = 536870911;
    }

    return x;
  }

  /**
   * Each loop moves x by one world width until it lies in -2^29 inclusive to 2^29 exclusive, so
   * 600000000 becomes -473741824.
   */
  public static int wrapX(int x) {
    while (x < -536870912) {
      x += 1073741824;
    }

    while (x >= 536870912) {
      x -= 1073741824;
    }

    return x;
  }
}
