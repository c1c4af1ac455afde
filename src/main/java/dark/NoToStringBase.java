/*
 * Base class whose toString always throws NoSuchMethodError instead of returning text.
 */
package dark;

public class NoToStringBase {
  @Override
  public String toString() {
    throw new NoSuchMethodError();
  }
}
