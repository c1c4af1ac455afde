/*
 * MessageCache that fronts a MessageStore and a TripAdvicePrefs store: readiness and the live
 * per-order fetch pass straight to the remote source, while findMessage merges locally stored and
 * remote lists.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;

public final class CannedMessageRepositoryImpl implements MessageCache {
    private final TripAdvicePrefs localStore;
    private final MessageStore remoteSource;

    public CannedMessageRepositoryImpl(MessageStore remoteSource, TripAdvicePrefs localStore) {
        this.remoteSource = remoteSource;
        this.localStore = localStore;
    }

    @Override
    public boolean isLoaded() {
        return this.remoteSource.isReady();
    }

    @Override
    public Single<CannedMessageData> observeMessage(String orderId) {
        return this.remoteSource.observeMessage(orderId);
    }

    @Override
    public CannedMessageData findMessage(String orderId) {
        // Order-specific messages from the local store come first, and only when its flag for this
        // order is set; the remote latest list follows, e.g. two local and three remote give five,
        // locals first. Nothing is deduplicated, and if neither source yields a list the result
        // wraps an empty list, never null.
        List<CannedMessage> messages = CollectionsKt.emptyList();
        if (this.localStore.getBoolean(orderId)) {
            CannedMessageData adviceResource = this.localStore.getAdviceResource(orderId);
            if (adviceResource != null) {
                List<CannedMessage> localMessages = adviceResource.getMessages();
                if (localMessages != null) {
                    messages = CollectionsKt.plus(messages, localMessages);
                }
            }
        }
        CannedMessageData latestMessage = this.remoteSource.getLatestMessage();
        if (latestMessage != null) {
            List<CannedMessage> remoteMessages = latestMessage.getMessages();
            if (remoteMessages != null) {
                messages = CollectionsKt.plus(messages, remoteMessages);
            }
        }
        return new CannedMessageData(messages);
    }
}
