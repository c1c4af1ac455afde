/*
 * Lookup for canned message data by channel, both async and at once.
 */
package dark;

import io.reactivex.Single;

public interface MessageCache {

  Single<CannedMessageData> observeMessage(String channelId);

  boolean isLoaded();

  CannedMessageData findMessage(String channelId);
}
