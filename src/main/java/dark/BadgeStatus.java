/*
 * Lists three badge states, each carrying a string key equal to its constant name.
 */
package dark;

public enum BadgeStatus {
  ELIGIBLE("ELIGIBLE"),
  ONGOING("ONGOING"),
  ACHIEVED("ACHIEVED");

  private final String key;

  public final String getKey() {
    return this.key;
  }

  BadgeStatus(String key) {
    this.key = key;
  }
}
