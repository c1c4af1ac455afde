/*
 * Immutable holder of a single boolean that is set once in the constructor.
 */
package dark;

public class Flag {
  public final boolean enabled;

  public Flag(boolean enabled) {
    this.enabled = enabled;
  }
}
