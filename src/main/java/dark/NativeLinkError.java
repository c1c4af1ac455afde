package dark;

/**
 * Error thrown when native code cannot be linked.
 */
public final class NativeLinkError extends UnsatisfiedLinkError {
  /**
   * Being an UnsatisfiedLinkError, it is caught by existing handlers for that error.
   */
  public NativeLinkError() {
    super();
  }

  public NativeLinkError(String s) {
    super(s);
  }
}
