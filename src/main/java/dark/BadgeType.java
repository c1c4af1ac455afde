/*
 * Lists the badge layouts, each carrying a string equal to its own constant name.
 */
package dark;

public enum BadgeType {
  ICON("ICON"),
  ICON_TEXT("ICON_TEXT"),
  TEXT("TEXT"),
  UNKNOWN("UNKNOWN");

  private final String value;

  public final String getValue() {
    return this.value;
  }

  private BadgeType(String value) {
    this.value = value;
  }
}
