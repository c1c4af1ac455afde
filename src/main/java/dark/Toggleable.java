/*
 * Interface with one query that reports whether the object is toggled.
 */
package dark;

public interface Toggleable {
  boolean isToggled();
}
