/*
 * Wraps an accepted bid request as an event payload: getAttributes builds a small map with the
 * service type and an optional experiment group, while getAttributes3 returns the request's full
 * map.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class BidAcceptedEvent extends EventPayload {


  public BidRequest source;

  public BidAcceptedEvent(BidRequest source) {
    this.source = source;
  }
  @Override
  public Map<String, Object> getAttributes() {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("LastServiceType", this.source.serviceType);
    // The experiment group key is present only when the value is non-empty, so readers of this map
    // must treat it as optional.
    if (!StringUtils3.isEmpty(this.source.getBidScreenExperimentGroup())){
      attributes.put("BidScreenExperimentGroup", this.source.getBidScreenExperimentGroup());
    }
    return attributes;
  }

  public Map<String, Object> getAttributes3() {
    return this.source.toMap();
  }
}
