/*
 * Holds six single-letter attribute names for point x, y, z, size, rotation and label; every
 * instance gets the same fixed values.
 */
package dark;

public final class PointAttribNames {
  public final String xAttrib;
  public final String yAttrib;
  public final String zAttrib;
  public final String sizeAttrib;
  public final String rotationAttrib;
  public final String labelAttrib;

  public PointAttribNames() {
    this.xAttrib = "a";
    this.yAttrib = "b";
    this.zAttrib = "c";
    this.sizeAttrib = "d";
    this.rotationAttrib = "e";
    this.labelAttrib = "l";
  }
}
