/*
 * Unchecked wrapper that keeps a throwable from outside code as its cause, under a fixed message.
 */
package dark;

final class ExternalCodeException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    ExternalCodeException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
