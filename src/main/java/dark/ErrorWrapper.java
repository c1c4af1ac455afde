/*
 * Wraps a Throwable for local failures, such as input validation errors.
 */
package dark;

public final class ErrorWrapper extends ThrowableWrapper {
   public ErrorWrapper(Throwable error) {
      super(error);
   }
}
