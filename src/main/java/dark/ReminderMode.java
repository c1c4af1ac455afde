/*
 * The two reminder modes, serialized by Gson as "REST" and "OFFLINE".
 */
package dark;

import com.google.gson.annotations.SerializedName;

public enum ReminderMode {
  @SerializedName("REST")
  REST,

  @SerializedName("OFFLINE")
  OFFLINE
}
