/*
 * Error kinds whose toString gives a fixed label, for example TooManyRequests for
 * RATE_LIMIT_ERROR.
 */
package dark;

enum PulsaErrorType {
    GENERIC_ERROR("GenericError"),
    RATE_LIMIT_ERROR("TooManyRequests");

    private final String value;

    private PulsaErrorType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
