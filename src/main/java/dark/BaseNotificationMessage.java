/*
 * Contract for notification payloads: subclasses supply title and message text.
 */
package dark;

public abstract class BaseNotificationMessage extends BaseResponse3 {
   public abstract String getTitle();

   public abstract String getMessage();
}
