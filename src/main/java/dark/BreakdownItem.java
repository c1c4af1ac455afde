package dark;

/**
 * One row of a booking's price breakdown: its label and its formatted amount.
 */
public final class BreakdownItem {
    private final String label;
    private final String value;

    public BreakdownItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return label;
    }

    public final String getValue() {
        return value;
    }
}
