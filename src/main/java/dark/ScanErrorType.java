/*
 * Error categories whose string form is the label PaymentCodePresenter passes to the listener's
 * onError.
 */
package dark;

enum ScanErrorType {
    GENERIC_ERROR("GenericError"),
    RATE_LIMIT_ERROR("TooManyRequests"),
    ACCESS_FORBIDDEN("AccessForbidden");
    private final String value;

    private ScanErrorType(String value) {
               this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
