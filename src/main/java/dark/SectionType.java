/*
 * Kinds of rows in the settings list, each carrying an int code: 0 for a header and 1 for a
 * sub-section.
 */
package dark;

public enum SectionType {
    HEADER(0),
    SUB_SECTION(1);
    
    private final int type;

    private SectionType(int i) {
        this.type = i;
    }

    public final int getType() {
        return this.type;
    }
}
