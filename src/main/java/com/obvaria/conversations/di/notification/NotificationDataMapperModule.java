package com.obvaria.conversations.di.notification;

import android.content.Context;
import dark.NotificationChatDialogMapper;
import dark.NotificationMessagePayloadMapper;
import dark.ConversationsChatDialog;
import dark.ConversationsPreferences;
import dark.Mapper;
import dark.NotificationMessagePayload;
import dark.NotificationPayload;

/** The mappers from a chat server's notification to the message and the chat it stands for. */
public final class NotificationDataMapperModule {
  public static final NotificationDataMapperModule INSTANCE;

  private NotificationDataMapperModule() {}

  public static final Mapper<NotificationPayload, NotificationMessagePayload>
      provideBabbleNotificationToNotificationPayload(
          Context context, ConversationsPreferences preferences) {
    return new NotificationMessagePayloadMapper(context, preferences);
  }

  public static final Mapper<NotificationPayload, ConversationsChatDialog>
      provideNotificationToChatDialogMapper() {
    return new NotificationChatDialogMapper();
  }

  static {
    INSTANCE = new NotificationDataMapperModule();
  }
}
