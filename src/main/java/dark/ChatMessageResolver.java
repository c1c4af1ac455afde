/*
 * Maps a ConversationsMessage to a ChatNotification with the first injected mapper whose supports
 * check passes, or EmptyMessage.INSTANCE when none does, including an empty set.
 */
package dark;

import java.util.Iterator;
import java.util.Set;

public final class ChatMessageResolver implements BookingSummaryMap {
  private final Set<ChatMessageNotificationMapper<?>> mappers;

  public ChatMessageResolver(Set<ChatMessageNotificationMapper<?>> mappers) {
    this.mappers = mappers;
  }

  public ChatNotification resolve(ConversationsMessage message) {
    Iterator<ChatMessageNotificationMapper<?>> iterator = this.mappers.iterator();

    ChatMessageNotificationMapper<?> mapper;
    // With several matching mappers, the winner depends on the set's iteration order.
    do {
      if (!iterator.hasNext()) {
        return (ChatNotification) EmptyMessage.INSTANCE;
      }

      mapper = iterator.next();
    } while(!mapper.supports(message));

    return mapper.map(message);
  }


@Override
  public Object map(Object o) {
    return resolve((ConversationsMessage) o);
  }
}
