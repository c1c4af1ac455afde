/*
 * Checked exception carrying both a detail message and a cause.
 */
package dark;

class ResourceException extends Exception {
    ResourceException(String detailMessage, Throwable detailCause) {
        super(detailMessage, detailCause);
    }
}
