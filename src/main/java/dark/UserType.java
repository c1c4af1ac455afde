/*
 * Three user kinds, each returning from getType a string equal to its constant name.
 */
package dark;

/**
 * To get the user type
 */
public enum UserType {
  CUSTOMER("CUSTOMER"), DRIVER("DRIVER"), MERCHANT("MERCHANT");

  private final String type;

  private UserType(String type) {
    this.type = type;
  }

  public final String getType() {
    return this.type;
  }
}
