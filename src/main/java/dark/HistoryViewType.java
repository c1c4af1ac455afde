/*
 * Lists history row kinds, each with an int value; HISTORY_MESSAGE carries 0.
 */
package dark;

public enum HistoryViewType {
    HISTORY_MESSAGE(0);

    private final int value;

    public final int getValue() {
        return this.value;
    }

    private HistoryViewType(int i) {
        this.value = i;
    }
}
