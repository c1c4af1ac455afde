package dark;

import java.util.HashMap;
import java.util.Map;

public class FlagTracker {
   private Map<String, Integer> flagsByKey = new HashMap();

   // Returns true when none of the given flags had been recorded for the key before
   public boolean updateFlags(String key, int flags) {
      Integer storedFlags = this.flagsByKey.get(key);
      int oldFlags = storedFlags != null ? storedFlags : 0;
      // Zero flags always return true. E.g. stored 5, flags 2: no overlap, returns true, stores 7.
      boolean result = (oldFlags & flags) != 0;
      flags |= oldFlags;
      this.flagsByKey.put(key, flags);
      return !result;
   }
}
