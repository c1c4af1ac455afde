/*
 * Event payload that carries one flag; getAttributes builds a new one-entry map under the key
 * "IsIncomeSummaryEnabled" on every call.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class IncomeSummaryParams extends EventPayload {
  private boolean isIncomeSummaryEnabled;

  public IncomeSummaryParams(boolean isIncomeSummaryEnabledParam) {
    this.isIncomeSummaryEnabled = isIncomeSummaryEnabledParam;
  }

  @Override
  public Map<String, Object> getAttributes() {
    HashMap<String, Object> attributes = new HashMap<>();
    attributes.put("IsIncomeSummaryEnabled", isIncomeSummaryEnabled);
    return attributes;
  }
}
