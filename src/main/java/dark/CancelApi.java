package dark;

public interface CancelApi {
    /**
     * The caller supplies the complete URL on each call, and the Void body is discarded.
     */
    @cJS
    cKs<Void> cancelBooking(@Url String url);
}
