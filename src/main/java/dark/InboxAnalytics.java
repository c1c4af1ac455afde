/*
 * Builds analytics events for inbox actions and pushes each one to CompositeAnalyticsTracker with
 * the same destination constant. The constructor subscribes to the driver profile and copies its
 * id and vehicle type into fields. Every track call reads those fields at call time, so events
 * sent before the profile arrives carry the defaults. Each event also carries a property saying
 * whether the persisted-inbox feature flag is on.
 */
package dark;

import java.util.Map;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InboxAnalytics {
  public static final OtpFactory Companion = new OtpFactory(null);
  private final CrashReporter errorLogger;
  private final ConversationViewModel featureFlags;
  /**
   * These defaults are used until the first driver profile emission, and each later emission
   * overwrites both fields.
   */
  private String driverId = "-1";
  private String vehicleType = "bike";
  private final CompositeAnalyticsTracker tracker;

  public InboxAnalytics(DriverSessionRepository driverRepo, CompositeAnalyticsTracker tracker, CrashReporter errorLogger, ConversationViewModel featureFlags) {
    this.tracker = tracker;
    this.errorLogger = errorLogger;
    this.featureFlags = featureFlags;
    // Profile errors are only logged, and the fields then keep their last values.
    driverRepo.getDriverProfile().subscribe(new Consumer() {
      @Override
      public void accept(Object obj) {
        onDriverProfile((Driver) obj);
      }

      public final void onDriverProfile(Driver driverProfile) {
        driverId = driverProfile.getId();
        vehicleType = driverProfile.getVehicleType();
      }
    }, new Consumer() {
      @Override
      public void accept(Object obj) {
        onError((Throwable) obj);
      }

      public final void onError(Throwable th) {
        CrashReporter reporter = InboxAnalytics.this.errorLogger;
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        reporter.logException(th);
      }
    });
  }

  /**
   * str is the event name, str2 the campaign id and str3 the message title. z picks the
   * MessageType value; for example, true gives "CTA_Message".
   */
  public final void trackMessageEvent(String str, String str2, String str3, boolean z) {
    this.tracker.pushEventTo(new AnalyticsEvent(str, MapsKt.mapOf(new Pair("CampaignId", str2), new Pair("DriverId", this.driverId), new Pair("VehicleType", this.vehicleType), new Pair("MessageTitle", str3), new Pair("MessageType", messageTypeName(z))), persistedInboxProperties()), AnalyticsCallback.CLEVERTAP);
  }

  /**
   * The argument order differs from the map order: str is the campaign id, j the seconds to click,
   * str2 the title, str3 the link and str4 the source.
   */
  public final void trackCtaClicked(String str, long j, String str2, String str3, String str4) {
    this.tracker.pushEventTo(new AnalyticsEvent("CTA clicked", MapsKt.mapOf(new Pair("CampaignId", str), new Pair("DriverId", this.driverId), new Pair("VehicleType", this.vehicleType), new Pair("SecondsToClick", Long.valueOf(j)), new Pair("Source", str4), new Pair("MessageTitle", str2), new Pair("Link", str3)), persistedInboxProperties()), AnalyticsCallback.CLEVERTAP);
  }

  public final void trackHyperlinkClicked(String str, long j, String str2, String str3, String str4) {
    this.tracker.pushEventTo(new AnalyticsEvent("Hyperlink clicked", MapsKt.mapOf(new Pair("CampaignId", str), new Pair("DriverId", this.driverId), new Pair("VehicleType", this.vehicleType), new Pair("SecondsToClick", Long.valueOf(j)), new Pair("Source", str4), new Pair("MessageTitle", str2), new Pair("Link", str3)), persistedInboxProperties()), AnalyticsCallback.CLEVERTAP);
  }

  /**
   * str names the event, str2 is the campaign id, str3 the title and j the seconds to click.
   */
  public final void trackPopUpClicked(String str, String str2, String str3, long j) {
    this.tracker.pushEventTo(new AnalyticsEvent(str, MapsKt.mapOf(new Pair("CampaignId", str2), new Pair("DriverId", this.driverId), new Pair("VehicleType", this.vehicleType), new Pair("SecondsToClick", Long.valueOf(j)), new Pair("MessageTitle", str3)), persistedInboxProperties()), AnalyticsCallback.CLEVERTAP);
  }

  /**
   * i is sent as the total number of messages for the successful sync.
   */
  public final void trackInboxSyncSuccess(int i) {
    this.tracker.pushEventTo(new AnalyticsEvent("Inbox Sync Successful", MapsKt.mapOf(new Pair("DriverId", this.driverId), new Pair("TotalNumberOfMessages", Integer.valueOf(i))), persistedInboxProperties()), AnalyticsCallback.CLEVERTAP);
  }

  public final void trackInboxSyncFailure(String str) {
    this.tracker.pushEventTo(new AnalyticsEvent("Inbox Sync Failed", MapsKt.mapOf(new Pair("DriverId", this.driverId), new Pair("Reason", str)), persistedInboxProperties()), AnalyticsCallback.CLEVERTAP);
  }

  public final void trackInboxSelected() {
    this.tracker.pushEventTo(new AnalyticsEvent("Inbox Selected", MapsKt.mapOf(new Pair("DriverId", this.driverId), new Pair("VehicleType", this.vehicleType)), persistedInboxProperties()), AnalyticsCallback.CLEVERTAP);
  }

  private final Map<String, Object> persistedInboxProperties() {
    // Reads the "feature_persisted_inbox_enabled" flag again on every event, with false as its
    // default.
    return MapsKt.mapOf(new Pair("Persisted Inbox Enabled", Boolean.valueOf(SettingsReader.DefaultImpls.readBoolean(this.featureFlags, "feature_persisted_inbox_enabled", false, 2, null))));
  }

  private final String messageTypeName(boolean z) {
    return z ? "CTA_Message" : "Message";
  }

  /**
   * Empty companion holder; the public constructor only forwards to the private one.
   */
  public static final class OtpFactory {
    private OtpFactory() {
    }

    public OtpFactory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
