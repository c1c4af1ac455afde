/*
 * Holds an auto-bid status and its enabled flag and exposes them as a map under "Status" and
 * "IsAutoBidEnabled". Null values go into the HashMap as they are.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class AutoBidStatus {
   private String status;
   private Boolean autoBidEnabled;

   public AutoBidStatus(String status, Boolean autoBidEnabled) {
      this.status = status;
      this.autoBidEnabled = autoBidEnabled;
   }

   public Map<String, Object> toMap() {
      Map<String, Object> map = new HashMap<>();
      map.put("Status", this.status);
      map.put("IsAutoBidEnabled", this.autoBidEnabled);
      return map;
   }
}
