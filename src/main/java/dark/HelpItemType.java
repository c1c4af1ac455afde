/*
 * Enumerates help list item kinds, each carrying a fixed int code; codes 3 and 10 are unused.
 */
package dark;

public enum HelpItemType {
  LAST_ORDER(1), SECTION_HEADER(2), GUTTER_ELEMENT(4), ARTICLE_GROUP(5), ARTICLE(6), ORDER_DETAIL(
      7), DRIVER_DETAIL(8), PICKUP_DROP_OFF(9), ALL_ORDER(
      11);

  private final int type;

  private HelpItemType(int type) {
    this.type = type;
  }

  public final int getType() {
    return this.type;
  }
}
