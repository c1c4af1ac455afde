/*
 * Connects the driver to PubNub. subscribe registers a message listener and subscribes to two
 * channels: the driver's own channel, named by the session's FCM token, and a shared driver
 * channel. unsubscribe removes that listener and leaves every channel. The same listener instance,
 * built once here, is added and removed.
 */
package dark;

import com.google.gson.Gson;
import com.pubnub.api.PubNubException;
import kotlin.collections.CollectionsKt;

public final class PubnubChannelManager {
  private final PubnubMessageListener pubnubListener;
  private final DriverSessionRepository userSession;
  private final PubNubClient pubnub;
  private final CrashReporter errorReporter;

  public PubnubChannelManager(DriverSessionRepository userSession, JobMessageFactory jobMessageFactory, PushNotificationRouter router, DriverAnalyticsTracker analytics, CrashReporter errorReporter, FeatureToggles featureToggles, PubNubClient pubnub, Gson gson) {
    this.userSession = userSession;
    this.errorReporter = errorReporter;
    this.pubnub = pubnub;
    this.pubnubListener = new PubnubMessageListener(router, featureToggles, jobMessageFactory, analytics, this.userSession, gson);
  }

  public final void subscribe() {
    try {
      // lets the checked PubNubException be caught below
      if (false) {
        throw (PubNubException) null;
      }
      // The listener is added before the subscribe request, so messages that arrive right after
      // subscribing are delivered.
      this.pubnub.addListener(this.pubnubListener);
      this.pubnub.subscribe().channels(CollectionsKt.listOf(new String[]{this.userSession.getFcmToken(), "DRIVER_CHANNEL_V2"})).execute();
    } catch (PubNubException e) {
      // Subscription errors are reported, not rethrown, so callers see no failure.
      this.errorReporter.logException((Throwable)e);
    }

  }

  public final void unsubscribe() {
    this.pubnub.removeListener(this.pubnubListener);
    // Leaves all channels on this client, including any subscribed elsewhere.
    this.pubnub.unsubscribeAll();
  }
}
