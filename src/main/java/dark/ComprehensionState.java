/*
 * Lifecycle states of a comprehension prompt; each carries the lowercase string that is written
 * to, and parsed from, the database state column.
 */
package dark;

public enum ComprehensionState {
    PENDING("pending"),
    DISMISS("dismiss"),
    COMPLETED("completed");

    private final String state;

    ComprehensionState(String state) {
        this.state = state;
    }

    public final String getState() {
        return this.state;
    }

    /**
     * Gives the storage string, such as pending, not the constant name.
     */
    public String toString() {
        return this.state;
    }
}
