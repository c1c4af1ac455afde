/*
 * Wraps a ParticipantBidStatus as an EventPayload; toMap() returns that status's own map as it is.
 */
package dark;

import java.util.Map;

public class MapSource extends EventPayload {
   public ParticipantBidStatus source;

   public MapSource(ParticipantBidStatus source) {
      super();
      this.source = source;
   }

   public Map<String, Object> toMap() {
      return this.source.toMap();
   }
}
