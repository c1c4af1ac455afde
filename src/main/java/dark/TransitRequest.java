/*
 * Immutable request holding a config, a location and a tag, with flags taking the constructor's
 * startTime argument.
 */
package dark;

public class TransitRequest {
   public final com.google.android.libraries.navigation.internal.sw.c config;
   public final com.google.android.libraries.navigation.internal.gc.ac location;
   public final int flags;
   public final String tag;

   public TransitRequest(com.google.android.libraries.navigation.internal.sw.c config, com.google.android.libraries.navigation.internal.gc.ac location, int maxResults, int startTime, String tag) {
      this.config = config;
      this.location = location;
      this.flags = startTime;
      this.tag = tag;
   }
}
