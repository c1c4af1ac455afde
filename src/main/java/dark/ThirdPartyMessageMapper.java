/*
 * Builds a ThirdPartyMessage.Payload from a ConversationsThirdPartyMessage's data. The level
 * string passes through PayloadLevel.fromValue, so an unrecognised level becomes UNKNOWN rather
 * than failing.
 */
package dark;

import java.util.List;
import java.util.Map;

public final class ThirdPartyMessageMapper implements BookingSummaryMap {
  public ThirdPartyMessage.Payload toPayload(ConversationsThirdPartyMessage input) {
    // getData() is called once per field, so it must return the same data each time for the fields
    // to stay consistent.
    Map<String, String> message = input.getData().getMessage();
    List<String> visibility = input.getData().getVisibility();
    ThirdPartyMessage.PayloadLevel level = ThirdPartyMessage.PayloadLevel.Companion.fromValue(input.getData().getLevel());
    String deeplink = input.getData().getDeeplink();

    return new ThirdPartyMessage.Payload(
      visibility,
      message,
      deeplink,
      level
    );
  }

/**
 * Input that is not a ConversationsThirdPartyMessage fails with ClassCastException.
 */
@Override
  public Object map(Object o) {
    return toPayload((ConversationsThirdPartyMessage) o);
  }
}
