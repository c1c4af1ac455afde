/*
 * Interface with one query that reports whether the implementer has been dismissed.
 */
package dark;

public interface Dismissible {
  boolean isDismissed();
}
