/*
 * Holds a Gson-mapped error body as a list of details. The accessors report only the first entry's
 * message or code, and fall back to fixed text when the list is null or empty. ErrorDetail applies
 * the same fallbacks to null or empty fields, so neither getter returns null or an empty string.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ErrorResponse4 {
  @SerializedName("errors") List<ErrorDetail> errors;

  public ErrorResponse4(ErrorDetail errorDescription) {
    errors = new ArrayList<>();
    errors.add(errorDescription);
  }

  public String getErrorMessage() {
    // The null check covers deserialised instances where the errors key was absent and the
    // constructor never ran.
    if (errors != null && !errors.isEmpty()) {
      return errors.get(0).getMessage();
    } else {
      return "Terjadi Kesalahan";
    }
  }

  /**
   * This is an alias that gives the same result as getErrorMessage.
   */
  public String getMessage() {
    return getErrorMessage();
  }

  public String getErrorCode() {
    if (errors != null && !errors.isEmpty()) {
      return errors.get(0).getCode();
    } else {
      return "Invalid Error Code";
    }
  }

  @Deprecated
  public static class ErrorDetail {
    @SerializedName("code") private String code;
    @SerializedName("message") private String message;
    @SerializedName("messageTitle") private String messageTitle;
    @SerializedName("messageSeverity") private String messageSeverity;

    public ErrorDetail(String errorCode, String errorMessage, String messageTitle, String messageSeverity) {
      this.code = errorCode;
      this.message = errorMessage;
      this.messageTitle = messageTitle;
      this.messageSeverity = messageSeverity;
    }

    public String getMessage() {
      return isBlank(message) ? "Terjadi Kesalahan" : message;
    }

    public String getCode() {
      return isBlank(code) ? "Invalid Error Code" : code;
    }
    private boolean isBlank(String s) {
      // Only null or zero-length strings count as blank, so a message of " " is returned as is.
      return s == null || s.length() == 0;
    }
  }

}
