/*
 * Immutable width, height, depth and count bounds. The public constructor always sets depth to
 * zero, and withDepth returns a new instance that differs only in depth.
 */
package dark;

public final class SizeBounds {
  /**
   * All three given values equal Integer.MAX_VALUE, with depth zero.
   */
  public static final SizeBounds UNBOUNDED =
      new SizeBounds(2147483647, Integer.MAX_VALUE, 2147483647);
  public final int width;
  public final int height;
  public final int depth;
  public final int count;

  public SizeBounds(int width, int height, int count) {
    this(width, height, 0, count);
  }

  private SizeBounds(int width, int height, int depth, int count) {
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.count = count;
  }

  public final SizeBounds withDepth(int depth) {
    return new SizeBounds(this.width, this.height, depth, this.count);
  }

  @Override
  public final String toString() {
    int width = this.width;
    int height = this.height;
    int count = this.count;
    int depth = this.depth;
    // The output puts count before depth, so new SizeBounds(4, 8, 2).withDepth(3) prints
    // "4,8,2,3".
    StringBuilder builder = new StringBuilder(47);
    builder.append(width);
    builder.append(",");
    builder.append(height);
    builder.append(",");
    builder.append(count);
    builder.append(",");
    builder.append(depth);
    return builder.toString();
  }
}
