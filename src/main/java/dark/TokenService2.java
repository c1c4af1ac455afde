package dark;

/**
 * Exchanges a confirmed challenge for tokens at the "goid/token" path.
 */
public interface TokenService2 {

    @cKa(ɩ = "goid/token")
    crc<TokenResponse2> requestToken(@cJT ConfirmChallengeRequest confirmChallengeRequest);
}
