/*
 * Row kinds of the badge list, each tied to a fixed int code: HEADER is 1 and ITEM is 2.
 */
package dark;

public enum BadgeItemType {
    HEADER(1),
    ITEM(2);
    
    private final int value;

    private BadgeItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
