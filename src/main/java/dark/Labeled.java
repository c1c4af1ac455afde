/*
 * Interface for objects that supply a string label.
 */
package dark;

public interface Labeled {
  String getLabel();
}
