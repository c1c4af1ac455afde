/*
 * Holds three fixed single-letter attribute names for quad position, texture coordinate and color.
 */
package dark;

public final class QuadAttribNames {
  public final String positionAttrib;
  public final String texCoordAttrib;
  public final String colorAttrib;

  public QuadAttribNames() {
    this.positionAttrib = "e";
    this.texCoordAttrib = "f";
    this.colorAttrib = "g";
  }
}
