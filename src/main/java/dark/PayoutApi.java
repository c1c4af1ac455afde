package dark;

public interface PayoutApi {

    /**
     * Yields MessageResponse3, not the MessageResponse2 type defined in this package.
     */
    @cKa
    cKs<MessageResponse3> requestPayout(@cKl String s, @cJT PayoutRequest request);
}
