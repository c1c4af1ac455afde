/*
 * An object whose toString throws NoSuchMethodError instead of returning.
 */
package dark;

public class ThrowingStub {
  @Override
  public String toString() {
    throw new NoSuchMethodError();
  }
}
