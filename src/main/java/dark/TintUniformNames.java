/*
 * Holds four fixed single-letter uniform names for position, matrix, alpha and sampler, shared by
 * every instance.
 */
package dark;

public final class TintUniformNames {
  public final String positionUniform;
  public final String matrixUniform;
  public final String alphaUniform;
  public final String samplerUniform;

  public TintUniformNames() {
    this.positionUniform = "c";
    this.matrixUniform = "d";
    this.alphaUniform = "h";
    this.samplerUniform = "i";
  }
}
