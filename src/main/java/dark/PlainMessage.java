/*
 * Gson-bound notification payload that reads the JSON "title" and "message" keys into public
 * fields, which the getters return unchanged.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class PlainMessage extends BaseNotificationMessage {
   @SerializedName("title")
   public String title;
   @SerializedName("message")
   public String message;

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public String getMessage() {
      return this.message;
   }
}
