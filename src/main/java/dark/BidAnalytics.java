/*
 * Builds analytics events for each step of a driver's bid flow and sends them to a wrapped
 * tracker; the class is also a tracker that adds attributes to events before forwarding them. Each
 * trackXxx method puts the event's fields into a mutable map, always adding the driver id read
 * from driverProvider at call time. It wraps the map in a named AnalyticsEvent and hands it
 * straight to eventLogger through DefaultImpls.track, not through this class's track override.
 * That override walks a list of EventKey values, fills in driver id, timestamp or location from
 * the injected providers, and then forwards the event with no keys.
 */
package dark;

import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

/**
 * Every method returns nothing and only sends events. The only instance state is the four
 * collaborators set once in the constructor.
 */
public final class BidAnalytics implements AnalyticsTracker {
   /**
    * Receives every event, whether it comes from a trackXxx method or from the track override
    * after attributes are added.
    */
   private final AnalyticsTracker eventLogger;
   /**
    * Queried on every call, not cached, so each event carries whichever driver id the repository
    * reports at that moment.
    */
   private final DriverProfileRepository driverProvider;
   /**
    * Read only by track for the two coordinate keys. It may return no fix, and then 0.0 is sent.
    */
   private final LocationCache locationProvider;
   /**
    * Supplies the value for the TIMESTAMP key in track.
    */
   private final Timestamped clock;
   /**
    * The Companion has no members; this field holds the instance created here.
    */
   public static final BidAnalytics.Companion Companion = new BidAnalytics.Companion((DefaultConstructorMarker)null);

   /**
    * Sends four fields: order number, participant uuid, service type boxed as Integer, and driver
    * id. mutableMapOf keeps them in that insertion order. BidStateMachine.onManualBidReceived
    * calls this for a model that is not expired, before it publishes the new state.
    */
   public final void trackIncomingManualBid(BookingDetailsModel model) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("orderNumber", model.getOrderNumber()), TuplesKt.to("participantId", model.getParticipant().getUuid()),
            TuplesKt.to("serviceType", Integer.valueOf(model.getServiceType())), TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      // The masks follow the same pattern as the BadgeData constructor. 4 leaves the third
      // AnalyticsEvent argument at its default. 6 leaves the keys and callback at theirs. The nulls
      // passed in those places are not used.
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Incoming Manual Bid", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * Sends the same four fields as trackIncomingManualBid under its own event name.
    * BidStateMachine calls it when model.isExpired() is true.
    */
   public final void trackExpiredManualBid(BookingDetailsModel model) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("orderNumber", model.getOrderNumber()), TuplesKt.to("participantId", model.getParticipant().getUuid()),
            TuplesKt.to("serviceType", Integer.valueOf(model.getServiceType())), TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Expired Manual Bid", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * Carries only the driver id, since trackIncomingManualBid already sent the order fields for
    * this bid. BidStateMachine calls it only after confirming that the current bid is an
    * IncomingManualBid.
    */
   public final void trackManualBidAccept() {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Manual Bid Accept", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * Called only from BidStateMachine.rejectBid once the current bid is confirmed to be an
    * IncomingManualBid.
    */
   public final void trackManualBidReject() {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Manual Bid Reject", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * Called only from BidStateMachine.cancelBid under the same IncomingManualBid check.
    */
   public final void trackManualBidCancelled() {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Manual Bid Cancelled", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * Called only from BidStateMachine.elapseTimer under the same IncomingManualBid check.
    */
   public final void trackManualBidTimerElapsed() {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Manual Bid Timer Elapsed", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * There is no participant here, so only the order number, the boxed service type and the driver
    * id are sent. BidStateMachine.onAutoBidReceived calls this before it publishes the bid.
    */
   public final void trackIncomingAutoBid(String orderNumber, int serviceType) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("orderNumber", orderNumber), TuplesKt.to("serviceType", Integer.valueOf(serviceType)),
            TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Incoming Auto Bid", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * BidStateMachine calls this only when the current bid is an IncomingAutoBid.
    */
   public final void trackAutoBidComplete() {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Auto Bid Complete", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * The base map always holds bidState, the flag and the driver id; each branch then adds the
    * order fields its subtype holds. Example: IncomingAutoBid("A1", 2) gives bidState,
    * isBidStateMachineEnabled, driverId, orderNumber=A1 and serviceType=2, with no participantId.
    * AcceptedBid or EmptyBid gets only the three base entries.
    */
   public final void trackBidStateMachine(Bid bid, boolean isStateMachineEnabled) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("bidState", TagUtils.getSimpleClassName(bid)), TuplesKt.to("isBidStateMachineEnabled", Boolean.valueOf(isStateMachineEnabled)),
            TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      // The map comes from mutableMapOf, so fields for the subtype can be added after it is
      // created.
      if (bid instanceof Bid.IncomingManualBid) {
         analyticsMap.put("orderNumber", ((Bid.IncomingManualBid)bid).getModel().getOrderNumber());
         analyticsMap.put("participantId", ((Bid.IncomingManualBid)bid).getModel().getParticipant().getUuid());
         // put autoboxes the int service type, giving the same Integer value the other methods
         // build with Integer.valueOf.
         analyticsMap.put("serviceType", ((Bid.IncomingManualBid)bid).getModel().getServiceType());
      } else if (bid instanceof Bid.IncomingAutoBid) {
         analyticsMap.put("orderNumber", ((Bid.IncomingAutoBid)bid).getOrderNumber());
         analyticsMap.put("serviceType", ((Bid.IncomingAutoBid)bid).getServiceType());
      } else if (bid instanceof Bid.ExpiredManualBid) {
         analyticsMap.put("orderNumber", ((Bid.ExpiredManualBid)bid).getExpiredModel().getOrderNumber());
         analyticsMap.put("participantId", ((Bid.ExpiredManualBid)bid).getExpiredModel().getParticipant().getUuid());
         analyticsMap.put("serviceType", ((Bid.ExpiredManualBid)bid).getExpiredModel().getServiceType());
      }

      // One event is sent per call, whichever branch ran, including when no branch matched.
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Bid State Machine Stream", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * The four New/Old Flow methods send the same three fields and differ only in event name.
    * Events for the same order can be matched across them by orderNumber.
    */
   public final void trackNewFlowManualBid(String orderNumber, int serviceType) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("orderNumber", orderNumber), TuplesKt.to("serviceType", Integer.valueOf(serviceType)),
            TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("New Flow Manual Bid Received", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   public final void trackOldFlowManualBid(String orderNumber, int serviceType) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("orderNumber", orderNumber), TuplesKt.to("serviceType", Integer.valueOf(serviceType)),
            TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Old Flow Manual Bid Received", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   public final void trackNewFlowAutoBid(String orderNumber, int serviceType) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("orderNumber", orderNumber), TuplesKt.to("serviceType", Integer.valueOf(serviceType)),
            TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("New Flow Auto Bid Received", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   public final void trackOldFlowAutoBid(String orderNumber, int serviceType) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("orderNumber", orderNumber), TuplesKt.to("serviceType", Integer.valueOf(serviceType)),
            TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Old Flow Auto Bid Received", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * Records a launch decision and its inputs exactly as the caller passes them; nothing here
    * computes shouldLaunch. All four booleans are boxed into the map next to the order number and
    * driver id.
    */
   public final void trackShouldLaunchBookingScreen(boolean shouldLaunch, String orderNumber, boolean isLaunchedFromRecent, boolean isStateMachineEnabled, boolean isNewBookingDetail) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("shouldLaunch", Boolean.valueOf(shouldLaunch)), TuplesKt.to("orderNumber", orderNumber),
            TuplesKt.to("isLaunchedFromRecent", Boolean.valueOf(isLaunchedFromRecent)),
            TuplesKt.to("isStateMachineEnabled", Boolean.valueOf(isStateMachineEnabled)), TuplesKt.to("isNewBookingDetail", Boolean.valueOf(isNewBookingDetail)),
            TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Should Launch Booking Screen", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * Same six fields as trackShouldLaunchBookingScreen, sent under the PickUp event name.
    */
   public final void trackShouldLaunchPickUpScreen(boolean shouldLaunch, String orderNumber, boolean isLaunchedFromRecent, boolean isStateMachineEnabled, boolean isNewBookingDetail) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("shouldLaunch", Boolean.valueOf(shouldLaunch)), TuplesKt.to("orderNumber", orderNumber),
            TuplesKt.to("isLaunchedFromRecent", Boolean.valueOf(isLaunchedFromRecent)),
            TuplesKt.to("isStateMachineEnabled", Boolean.valueOf(isStateMachineEnabled)), TuplesKt.to("isNewBookingDetail", Boolean.valueOf(isNewBookingDetail)),
            TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Should Launch PickUp Screen", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * Sends the caller's decision flag, the order number, the state-machine flag and the driver id,
    * all as given.
    */
   public final void trackShouldHandleWithBidStream(boolean shouldHandleWithBidStream, String orderNumber, boolean isBidStateMachineEnabled) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("shouldHandleWithBidStream", Boolean.valueOf(shouldHandleWithBidStream)), TuplesKt.to("orderNumber", orderNumber),
            TuplesKt.to("isBidStateMachineEnabled", Boolean.valueOf(isBidStateMachineEnabled)), TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("Should Handle With Bid Stream", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * bidEntryPoint goes into the map unchanged, next to the order number, the boxed service type
    * and the driver id.
    */
   public final void trackNewBidOnRootScreen(String orderNumber, int serviceType, String bidEntryPoint) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("orderNumber", orderNumber), TuplesKt.to("serviceType", Integer.valueOf(serviceType)),
            TuplesKt.to("bidEntryPoint", bidEntryPoint), TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("New Bid On Root Screen", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * The smallest payload that includes an order: the order number plus the driver id.
    */
   public final void trackAppRelaunched(String orderNumber) {
      Map analyticsMap = MapsKt.mutableMapOf(TuplesKt.to("orderNumber", orderNumber), TuplesKt.to("driverId", this.driverProvider.getDriver().getId()));
      AnalyticsTracker.DefaultImpls.track(this.eventLogger, new AnalyticsEvent("App Relaunched", analyticsMap, (Map)null, 4, (DefaultConstructorMarker)null), null, null, 6, null);
   }

   /**
    * Adds the attributes named by keys, then forwards the event. Each attribute is stored under
    * key.toString(). Example: with keys [TIMESTAMP, CURRENT_LATITUDE] and no known location, the
    * event gets the clock's timestamp as a Long and a latitude of 0.0 before it is passed on. An
    * empty list forwards the event with nothing added.
    */
   @Override
   public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback params) {
      for (EventKey key : keys) {
         switch(key) {
         case DRIVER_ID:
            event.putAttribute(key.toString(), this.driverProvider.getDriver().getId());
            continue;
         case TIMESTAMP:
            event.putAttribute(key.toString(), Long.valueOf(this.clock.getTimestamp()));
            continue;
         // The location is fetched again for each coordinate key. Longitude and latitude can
         // therefore come from different fixes if the cache changes between the two calls.
         case CURRENT_LONGITUDE: {
            LastLocationFix location = this.locationProvider.getCurrentLocation();
            // A missing fix is sent as 0.0 rather than left out, so a requested coordinate
            // attribute is always present.
            event.putAttribute(key.toString(), location != null ? Double.valueOf(location.getLongitude()) : Double.valueOf(0.0D));
            continue;
         }
         case CURRENT_LATITUDE: {
            LastLocationFix location = this.locationProvider.getCurrentLocation();
            event.putAttribute(key.toString(), location != null ? Double.valueOf(location.getLatitude()) : Double.valueOf(0.0D));
            continue;
         }
         // Any other EventKey adds nothing here.
         default:
            continue;
         }
      }

      // Forwards with an empty key list, so the keys handled above are not passed on to
      // eventLogger. params is passed through unchanged.
      this.eventLogger.track(event, java.util.Collections.<EventKey>emptyList(), params);
   }

   /**
    * driverProvider is read by every trackXxx method and by the DRIVER_ID case. locationProvider
    * and clock are used only in track.
    */
   public BidAnalytics(AnalyticsTracker eventLogger, DriverProfileRepository driverProvider, LocationCache locationProvider, Timestamped clock) {
      super();
      this.eventLogger = eventLogger;
      this.driverProvider = driverProvider;
      this.locationProvider = locationProvider;
      this.clock = clock;
   }

   /**
    * Has no members. Its constructors only create the instance held in the static field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
