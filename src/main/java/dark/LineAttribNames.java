/*
 * Holds four single-letter attribute names for line start, end, width and color; every instance
 * has the same values.
 */
package dark;

public final class LineAttribNames {
  public final String startAttrib;
  public final String endAttrib;
  public final String widthAttrib;
  public final String colorAttrib;

  public LineAttribNames() {
    this.startAttrib = "f";
    this.endAttrib = "g";
    this.widthAttrib = "h";
    this.colorAttrib = "i";
  }
}
