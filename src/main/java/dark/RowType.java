/*
 * Two kinds of list row, each with an int code: SectionHeader is 0 and Appointment is 1.
 */
package dark;

public enum RowType {
    SectionHeader(0), Appointment(1);

    private final int type;

    RowType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
