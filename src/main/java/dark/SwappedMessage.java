/*
 * Gson-bound notification payload that reads the same "message" and "title" keys as PlainMessage;
 * the getters return the fields unchanged.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class SwappedMessage extends BaseNotificationMessage {
   @SerializedName("message")
   public String message;
   @SerializedName("title")
   public String title;

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public String getMessage() {
      return this.message;
   }
}
