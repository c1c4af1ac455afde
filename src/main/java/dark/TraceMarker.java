/*
 * Marks one named span in a Profilo trace. start switches tracing on through TraceService and logs
 * an entry; stop logs a matching entry carrying the start entry's id, then switches tracing off.
 * The state counter allows one start and one stop per instance, in that order.
 */
package dark;

import com.facebook.profilo.logger.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public final class TraceMarker {
   private int entryId;
   private int eventType;
   private final String name;
   private final AtomicInteger state;

   public TraceMarker(String name) {
      super();
      this.name = name;
      this.state = new AtomicInteger(0);
   }

   public final synchronized void start(TraceEventType type) {
      // Only the first start, from state 0, runs; after stop sets the state to -1, later starts do
      // nothing.
      if (this.state.compareAndSet(0, 1)) {
         this.eventType = type.get();
         TraceService.companion.getInstance().startTracing();
         this.entryId = this.writeEntry(type.get(), this.name, 0);
      }

   }

   public final synchronized void stop() {
      // A stop before any start, or a second stop, finds no 1 and is ignored.
      if (this.state.compareAndSet(1, -1)) {
         this.writeEntry(TraceEventTypeMapper.fromType(this.eventType).get(), this.name, this.entryId);
         TraceService.companion.getInstance().stopTracing();
      }

   }

   private final int writeEntry(int type, String name, int matchId) {
      int id = Logger.writeStandardEntry(0, 7, this.sanitizeType(type), 0L, 0, 0, matchId, System.currentTimeMillis());
      this.writeName(id, name);
      return id;
   }

   private final void writeName(int entryId, String name) {
      Logger.writeBytesEntry(0, 7, 82, entryId, name);
   }

   // Types outside 0..83 are logged as 0
   private final int sanitizeType(int type) {
      int result;
      // For example, -5 and 90 both become 0, while 40 passes through.
      if (0 > type) {
         result = 0;
      } else if (type > 83) {
         result = 0;
      } else {
         result = type;
      }

      return result;
   }
}
