/*
 * Request with no state; both constructors do nothing, and the string argument is ignored.
 */
package dark;

public final class EmptyRequest implements Request {
  public EmptyRequest() {
  }

  public EmptyRequest(String ignored) {
  }

}
