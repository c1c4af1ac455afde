/*
 * Pairs four countries with two-letter codes, which getIdentifier returns; declaration order fixes
 * ordinal().
 */
package dark;

public enum CountryCode2 {

    INDONESIA("ID"), SINGAPORE("SG"), VIETNAM("VN"), THAILAND("TH"),
    ;

    private final String identifier;

    CountryCode2(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }

}
