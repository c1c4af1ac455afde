/*
 * Three login types, each printing as its lowercase wire value; for example, REFRESH_TOKEN prints
 * as refresh_token.
 */
package dark;

public enum LoginType {
  OTP("otp"),
  CHALLENGE("challenge"),
  REFRESH_TOKEN("refresh_token");

  private final String type;

  private LoginType(String type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return this.type;
  }
}
