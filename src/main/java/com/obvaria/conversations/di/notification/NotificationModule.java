package com.obvaria.conversations.di.notification;

import com.google.gson.Gson;
import dark.BabbleNotificationParser;
import dark.ChannelDao;
import dark.ConversationsC2CChatConfig;
import dark.ConversationsChatDialog;
import dark.ConversationsGroupBookingConfig;
import dark.ConversationsLocalStore;
import dark.ConversationsPreferences;
import dark.Mapper;
import dark.MessageConverter;
import dark.NotificationData;
import dark.NotificationMessagePayload;
import dark.NotificationParser;
import dark.ChatNotificationParser;
import dark.NotificationPayload;
import dark.ParserRegistry;
import dark.CoroutineDispatcherProvider;

/**
 * The chat notifications' two parsers (the chat server's and the older one's), the registry that
 * holds them, and the mapper of a parsed message to the notification it shows.
 */
public final class NotificationModule {
  public static final NotificationModule INSTANCE;

  private NotificationModule() {}

  public static final ChatNotificationParser provideBabbleNotificationParser(
      Gson gson,
      ConversationsPreferences preferences,
      ChannelDao channelDao,
      Mapper<NotificationPayload, NotificationMessagePayload> notificationMapper,
      Mapper<NotificationPayload, ConversationsChatDialog> chatDialogMapper,
      CoroutineDispatcherProvider dispatcher) {
    return new BabbleNotificationParser(
        gson, preferences, channelDao, notificationMapper, chatDialogMapper, dispatcher);
  }

  public static final ChatNotificationParser provideSendbirdNotificationParser(Gson gson) {
    return new NotificationParser(gson);
  }

  public static final ParserRegistry provideNotificationRegistery(
      ChatNotificationParser babbleParser, ChatNotificationParser sendbirdParser) {
    ParserRegistry registry = new ParserRegistry();
    registry.registerParser(babbleParser);
    registry.registerParser(sendbirdParser);
    return registry;
  }

  /** The notification shows the chat's own icon. */
  public static final Mapper<NotificationMessagePayload, NotificationData>
      provideNotificationPayloadMapper(
          ConversationsC2CChatConfig c2cConfig,
          ConversationsGroupBookingConfig d2cConfig,
          ConversationsLocalStore dbPersister) {
    return new MessageConverter(
        d2cConfig, dbPersister, () -> c2cConfig.getNotificationConfig().getNotificationIcon());
  }

  static {
    INSTANCE = new NotificationModule();
  }
}
