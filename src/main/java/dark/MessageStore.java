/*
 * Source of canned message data: observable, with a ready flag.
 */
package dark;

import io.reactivex.Single;

public interface MessageStore {

  Single<CannedMessageData> observeMessage(String channelId);

  boolean isReady();

  CannedMessageData getLatestMessage();
}
