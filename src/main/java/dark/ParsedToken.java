package dark;

import java.util.Date;

/** The claims of a token that its holder needs: when it expires, or null when it says nothing. */
public final class ParsedToken {
    private final Date expiration;

    public ParsedToken(Date expiration) {
        this.expiration = expiration;
    }

    public Date getExpiration() {
        return expiration;
    }
}
