/*
 * Four error kinds, each carrying a fixed name string that getEvent returns. Those strings differ
 * in form from the constant names, for example INTERNET_ERROR gives "InternetError".
 */
package dark;

public enum ErrorEvent {
   QR_NOT_RECOGNIZED_ERROR_EVENT("QRNotRecognizedErrorEvent"),
   INTERNET_ERROR("InternetError"),
   PAY_BY_QR_ERROR_EVENT("PayByQRErrorEvent"),
   GENERIC_ERROR_EVENT("GenericErrorEvent");

   private final String event;

   private ErrorEvent(String event) {
      this.event = event;
   }

   public final String getEvent() {
      return this.event;
   }
}
