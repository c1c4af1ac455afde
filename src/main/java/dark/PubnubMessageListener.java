/*
 * Routes each PubNub message by channel. A message on the channel named by the session's FCM token
 * is first logged to analytics. Then, depending on the "ulysses" feature toggle, it is either
 * converted to a Map and passed to the notification router or handed to the legacy job message
 * pipeline. Messages on any other channel skip the log and always take the legacy path. Every
 * other callback is empty, so status, presence, signal and object events are dropped.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult;

import java.lang.reflect.Type;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pubnub client message handler.
 * All the incoming pubnub messages will be proxied here.
 */
public final class PubnubMessageListener extends SubscribeCallback {

  public PubnubMessageListener(
          final PushNotificationRouter notificationDispatcher,
          final FeatureToggles configStore,
          final JobMessageFactory legacyDispatcher,
          final DriverAnalyticsTracker analyticsHelper,
          final DriverSessionRepository userSession,
          final Gson gson) {
    this.notificationDispatcher = notificationDispatcher;
    this.configStore = configStore;
    this.legacyDispatcher = legacyDispatcher;
    this.analyticsHelper = analyticsHelper;
    this.userSession = userSession;
    this.gson = gson;
  }

  @Override
  public void message(PubNub pubnub, final PNMessageResult message) {
    // getAsJsonObject throws if the payload is not a JSON object, so a string or array payload
    // fails here before any routing.
    JsonObject messageJSONObject = message.getMessage().getAsJsonObject();
    // Intrinsics.areEqual accepts null on either side, and the token is read for every message
    // rather than stored.
    if (Intrinsics.areEqual(message.getChannel(), userSession.getFcmToken())) {
      String jsonAsString = messageJSONObject.toString();
      // Only this per-driver branch is logged, and the logging happens before either dispatch path
      // runs.
      logReceivedMessage(jsonAsString);
      if (configStore.isEnabled("ulysses")) {
        // Gson parses into a generic Map, so nested objects become maps and JSON numbers arrive as
        // Double.
        Map actionObject = (Map) gson.fromJson(messageJSONObject.toString(), (Type) Map.class);
        notificationDispatcher.onNotificationReceived(NotificationSource.PUBNUB, actionObject);
      } else {
        // The legacy path takes the raw JSON string, parses it, and then executes the result, in
        // that chain order.
        legacyDispatcher.parseMessage(messageJSONObject.toString())
                .parse()
                .execute();
      }
    } else {
      legacyDispatcher
              .parseMessage(messageJSONObject.toString())
              .parse()
              .execute();
    }
  }

  @Override public void status(PubNub pubnub, PNStatus status) { }

  @Override public void presence(PubNub pubnub, PNPresenceEventResult presence) { }

  @Override public void signal(PubNub pubnub, PNSignalResult signal) { }

  @Override public void user(PubNub pubnub, PNUserResult user) { }

  @Override public void space(PubNub pubnub, PNSpaceResult space) { }

  @Override public void membership(PubNub pubnub, PNMembershipResult membership) { }

  @Override public void messageAction(PubNub pubnub, PNMessageActionResult messageAction) { }

  private void logReceivedMessage(String message) {
    // Records a fixed event name with PUBNUB as the source and the whole JSON string as the
    // payload.
    analyticsHelper.trackSourceEvent("Push Notification Received",
            NotificationSource.PUBNUB.toString(),
            message);
  }

  private final PushNotificationRouter notificationDispatcher;
  private final FeatureToggles configStore;
  private final JobMessageFactory legacyDispatcher;
  private final DriverAnalyticsTracker analyticsHelper;
  private final DriverSessionRepository userSession;
  private final Gson gson;
}
