/*
 * Reads and records canned chat replies per channel. getMessages looks up the channel's
 * CannedMessageData, and saveMessage writes the chosen reply's display text against the channel
 * and then logs the click through the analytics tracker. Both component-provided sources are lazy,
 * so the component's getters run only on first use.
 */
package dark;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ChatMessageStore {
  private final Lazy dataSource$delegate;
  private final DriverAnalyticsTracker cache;
  private final Lazy messageDao$delegate;

  public ChatMessageStore(final ChatComponent component, DriverAnalyticsTracker cache) {
    this.cache = cache;
    this.messageDao$delegate = LazyKt.lazy((Function0) (new Function0() {
      @Override
      public Object invoke() {
        return component.getAnalytics();
      }
    }));
    this.dataSource$delegate = LazyKt.lazy((Function0) (new Function0() {
      @Override
      public Object invoke() {
        return component.getNotifications();
      }
    }));
  }

  public final List<CannedMessage> getMessages(String channelId) {
    CannedMessageData cannedMessageData = this.getDataSource().findMessage(channelId);
    List<CannedMessage> messages;
    // A missing entry and a null message list both fall back to an empty list, so callers never
    // get null.
    if (cannedMessageData != null) {
      messages = cannedMessageData.getMessages();
      if (messages != null) {
        return messages;
      }
    }

    messages = java.util.Collections.emptyList();
    return messages;
  }

  public final void saveMessage(String channelId, CannedMessage message) {
    // The repository update runs before the click is tracked; if it throws, no analytics event is
    // sent.
    this.getMessageDao().updateChannelId(channelId, this.messageKey(message));
    Unit unit = Unit.INSTANCE;
    this.cache.trackCannedMessageClicked(channelId);
  }

  private final String messageKey(CannedMessage message) {
    return message.getDisplayText();
  }

  private final MessageCache getDataSource() {
    return (MessageCache) this.dataSource$delegate.getValue();
  }

  private final OrderChatRepository getMessageDao() {
    return (OrderChatRepository) this.messageDao$delegate.getValue();
  }
}
