/*
 * Two requirement levels, each carrying a type string identical to its constant name.
 */
package dark;

public enum Requirement {
    OPTIONAL("OPTIONAL"),
    COMPULSORY("COMPULSORY");

    private final String type;

    public final String getType() {
        return this.type;
    }

    private Requirement(String type) {
        this.type = type;
    }
}
