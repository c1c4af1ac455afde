/*
 * Extends DropOffView3 with one more operation, close2.
 */
package dark;

public interface DropOffView4 extends DropOffView3 {
  void close2();
}
