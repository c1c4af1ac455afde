/*
 * Immutable record of a timestamp, location, count and name, plus flags held privately with no
 * accessor, all set once in the constructor.
 */
package dark;

public class TrackedEvent {
   public final long timestamp;
   public final com.google.android.libraries.navigation.internal.gc.ac location;
   private final int flags;
   public final int count;
   public final String name;

   public TrackedEvent(long timestamp, com.google.android.libraries.navigation.internal.gc.ac location, int flags, int count, String name) {
      this.timestamp = timestamp;
      this.location = location;
      this.flags = flags;
      this.count = count;
      this.name = name;
   }
}
