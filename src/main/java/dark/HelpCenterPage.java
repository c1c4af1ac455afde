/*
 * Help-center pages, each mapped to the page name string that getValue passes on to the view.
 */
package dark;

public enum HelpCenterPage {
    LOGIN("login"),
    MERCHANT_ORDER("order-history"),
    RESTO_PIN("resto-pin"),
    MART_PIN("mart-pin"),
    EDIT_VEHICLE("edit-vehicle"),
    HOME("home");

    private final String value;

    HelpCenterPage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
