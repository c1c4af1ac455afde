/*
 * Adds driver attributes to analytics events and forwards them to one wrapped AnalyticsTracker.
 * Most public methods build a name and an attribute map through send or event, then go through
 * sendEventsTo. That calls track with the DRIVER keys or a caller-chosen list. track writes each
 * requested value from the snapshot or the clock into the event, then forwards it with an empty
 * key list. The static methods that take a mask choose which optional arguments become null or an
 * empty list before delegating.
 */
package dark;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The trackers' common front: adds the requested driver attributes (EventKey) to an event and
 * sends it to the analytics trackers.
 */
public class DriverAnalyticsTracker implements AnalyticsTracker {
    /**
     * Default keys for named events: driver id and timestamp, no location. Arrays.asList returns a
     * fixed-size list, so adding to it throws UnsupportedOperationException.
     */
    private static final List<EventKey> DRIVER = Arrays.asList(EventKey.DRIVER_ID, EventKey.TIMESTAMP);

    /**
     * Downstream tracker that receives each event after enrichment, always with an empty key list.
     */
    private final AnalyticsTracker tracker;
    /**
     * Source of the TIMESTAMP attribute, read each time an event requests that key.
     */
    private final Timestamped clock;
    /**
     * Source of the driver id and the current latitude and longitude. Values are read at send
     * time, so an event carries whatever the snapshot holds at that moment.
     */
    private final TripAdviceSnapshot snapshot;

    /** The module hands in the device and network helpers too; events go on to the given tracker. */
    public DriverAnalyticsTracker(DeviceInfoProvider deviceInfo, NetworkChecker networkChecker, AnalyticsTracker tracker, Timestamped clock, TripAdviceSnapshot snapshot) {
        this.tracker = tracker;
        this.clock = clock;
        this.snapshot = snapshot;
    }

    @Override
    public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) {
        for (EventKey key : keys) {
            switch (key) {
                case DRIVER_ID:
                    event.putAttribute(key.toString(), snapshot.getDriverId());
                    break;
                case TIMESTAMP:
                    event.putAttribute(key.toString(), clock.getTimestamp());
                    break;
                case CURRENT_LATITUDE:
                    event.putAttribute(key.toString(), snapshot.getLatitude());
                    break;
                case CURRENT_LONGITUDE:
                    event.putAttribute(key.toString(), snapshot.getLongitude());
                    break;
            }
        }
        // Enrichment has already happened above, so the downstream tracker is given no keys of its
        // own to add.
        tracker.track(event, Collections.<EventKey>emptyList(), callback);
    }

    /** Sends the event to every tracker with the given driver attributes added. */
    public void sendEventsTo(AnalyticsEvent event, List<? extends EventKey> keys) {
        // AnalyticsCallback.ALL is the callback for every event that passes through sendEventsTo.
        track(event, keys, AnalyticsCallback.ALL);
    }

    public void sendEventsTo(AnalyticsEvent event) {
        // No keys means no driver attributes are added, unlike most named helpers below, which
        // pass DRIVER.
        sendEventsTo(event, Collections.<EventKey>emptyList());
    }

    /**
     * Same as sendEventsTo(event), so the event goes out without driver attributes; sendEvents
     * below behaves identically.
     */
    public void sendEvent(AnalyticsEvent event) {
        sendEventsTo(event);
    }

    public void sendEvents(AnalyticsEvent event) {
        sendEventsTo(event);
    }

    /** sendEventsTo with Kotlin-style defaults: mask bit 2 sends no driver attributes. */
    public static void sendEventsDefault(DriverAnalyticsTracker tracker, AnalyticsEvent event, List<? extends EventKey> keys, int mask, Object marker) {
        // Only bit 2 is tested. Mask 2 or 3 sends the event without driver attributes, and mask 0
        // or 1 uses the given keys.
        tracker.sendEventsTo(event, (mask & 2) != 0 ? Collections.<EventKey>emptyList() : keys);
    }

    public void trackProfileRefreshSuccess(String source) {
        // The source goes under "Source", with driver id and timestamp added; the failure method
        // below differs only in the event name.
        sendEventsTo(event("Profile Refresh Success", "Source", source), DRIVER);
    }

    public void trackProfileRefreshFailure(String source) {
        sendEventsTo(event("Profile Refresh Failure", "Source", source), DRIVER);
    }

    /** The driver has reached the screen or booking state of the given name. */
    public void trackStateEvent(String state) {
        // The state string is both the event name and its Source attribute. For example, "Pickup"
        // gives an event named "Pickup" with Source "Pickup".
        sendEventsTo(event(state, "Source", state), DRIVER);
    }

    public void trackRcEvent(String eventName, String bookingTitle) {
        sendEventsTo(event(eventName, "Booking Title", bookingTitle), DRIVER);
    }

    public void trackDriverEvent(String eventName, String campaignId) {
        sendEventsTo(event(eventName, "Campaign Id", campaignId), DRIVER);
    }

    /** Sends the named event with the given attribute key/value pairs and the driver attributes. */
    private void send(String name, Object... pairs) {
        // A fresh map on each call, so no two events built here share an attribute map.
        Map<String, Object> attributes = new HashMap<>();
        // Reads the pairs two at a time and stops before an unpaired tail. For ("Source", "app",
        // "Message") the length is 3: i=0 stores Source=app, then 2+1<3 fails and "Message" is
        // dropped. With no pairs the map stays empty.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            // Each even-position argument must be a String, or the cast throws ClassCastException.
            // A repeated key keeps the later value, and null values are stored as null because
            // HashMap allows them.
            attributes.put((String) pairs[i], pairs[i + 1]);
        }
        sendEventsTo(new AnalyticsEvent(name, attributes), DRIVER);
    }

    public void sendRawEvent(AnalyticsEvent event, List<? extends EventKey> keys) {
        // Passes the caller's key list straight through, so the caller decides which driver
        // attributes, if any, are added.
        sendEventsTo(event, keys);
    }

    /** Properties of the driver's profile, set on every tracker. */
    public void trackPeopleProperties(Map<String, ?> properties) {
        // Properties go into the constructor's third map as a new HashMap copy, so later changes
        // to the caller's map do not reach the event. The attribute map is empty and no keys are
        // requested, so no driver id or timestamp is added.
        track(new AnalyticsEvent("Profile Properties", new HashMap<String, Object>(), new HashMap<String, Object>(properties)),
                Collections.<EventKey>emptyList(), AnalyticsCallback.ALL);
    }

    public void sendPayload(Map<String, ?> properties) {
        trackPeopleProperties(properties);
    }

    public void trackEventNamed(String eventName) {
        // Sends only the name plus the DRIVER attributes; the empty pairs array leaves the
        // attribute map empty.
        send(eventName);
    }

    public void trackSourceEvent(String eventName, String source, String message) {
        // Both attributes are stored even when null, since send puts each pair without checking
        // it.
        send(eventName, "Source", source, "Message", message);
    }

    public void trackScreenView(String screen) {
        send("Screen Viewed", "Screen", screen);
    }

    /**
     * Same payload shape as trackScreenEvent and trackScreenAction below; only the event name the
     * caller passes tells them apart.
     */
    public void trackScreenView(String eventName, String navigationInfo) {
        send(eventName, "Navigation Info", navigationInfo);
    }

    /** A shopping order's screen, with the number of items on its list. */
    public void trackScreenView(String orderNumber, List<ShoppingItem> items) {
        // Only the item count is sent, boxed into an Integer, not the items themselves. A null
        // list throws NullPointerException at size().
        send("Screen Viewed", "Order Number", orderNumber, "Items", items.size());
    }

    public void trackScreenEvent(String eventName, String navigationInfo) {
        send(eventName, "Navigation Info", navigationInfo);
    }

    public void trackScreenAction(String eventName, String navigationInfo) {
        send(eventName, "Navigation Info", navigationInfo);
    }

    public void trackErrorCard(String eventName, String error) {
        send(eventName, "Error", error);
    }

    public void trackScreenOrder(String screen) {
        send("Screen Order", "Screen", screen);
    }

    public void trackScreenOrder(String eventName, String stopType, String source) {
        // trackScreenOrderId and trackScreenOrderIdAlt below build the same two attributes.
        send(eventName, "Stop Type", stopType, "Source", source);
    }

    public void trackScreenOrderId(String eventName, String stopType, String source) {
        send(eventName, "Stop Type", stopType, "Source", source);
    }

    public void trackScreenOrderIdAlt(String eventName, String stopType, String source) {
        send(eventName, "Stop Type", stopType, "Source", source);
    }

    public void trackFooterCardClicked(String eventName, String navigationInfo, String cardType) {
        // The three footer-card methods share one shape. For example, ("Card Clicked", "home",
        // "promo") sends Navigation Info home and Card Type promo.
        send(eventName, "Navigation Info", navigationInfo, "Card Type", cardType);
    }

    public void trackFooterCardAction(String eventName, String navigationInfo, String cardType) {
        send(eventName, "Navigation Info", navigationInfo, "Card Type", cardType);
    }

    public void trackFooterCardShown(String eventName, String navigationInfo, String cardType) {
        send(eventName, "Navigation Info", navigationInfo, "Card Type", cardType);
    }

    public void trackEtaUpdate(String eventName, String bookingTitle, Object etaInSeconds) {
        // etaInSeconds is stored as given, without String.valueOf, so its own type reaches the
        // tracker.
        send(eventName, "Booking Title", bookingTitle, "Eta", etaInSeconds);
    }

    public void trackOrderTimestamp(String eventName, String bookingTitle) {
        send(eventName, "Booking Title", bookingTitle);
    }

    public void trackOrderIdEvent(String eventName, String bookingTitle) {
        send(eventName, "Booking Title", bookingTitle);
    }

    public void trackNavSdkError(String eventName, String message) {
        send(eventName, "Message", message);
    }

    public void trackChatOpened(String orderId, Object source) {
        // String.valueOf turns a null source into the text "null" rather than a null attribute,
        // unlike the plain String arguments.
        send("Chat Opened", "Order Id", orderId, "Source", String.valueOf(source));
    }

    public void trackChatOpenFailed(String orderId, Object source) {
        send("Chat Open Failed", "Order Id", orderId, "Source", String.valueOf(source));
    }

    public void trackChannelFetchSuccess(String orderId, Object source) {
        send("Chat Channel Fetch Success", "Order Id", orderId, "Source", String.valueOf(source));
    }

    public void trackChannelFetchFailure(String orderId, Object source) {
        send("Chat Channel Fetch Failure", "Order Id", orderId, "Source", String.valueOf(source));
    }

    public void trackOtwCard(String orderId, Object visibility) {
        send("Chat OTW Card", "Order Id", orderId, "Visibility", String.valueOf(visibility));
    }

    public void trackChatButtonClick(String orderId, boolean enabled, Object entryPoint) {
        // The boolean is boxed into the map as is, while the entry point is turned into text.
        send("Chat Button Clicked", "Order Id", orderId, "Enabled", enabled, "Entry Point", String.valueOf(entryPoint));
    }

    public void trackChatConnection(String bookingTitle, boolean connected, String error) {
        send("Chat Connection", "Booking Title", bookingTitle, "Connected", connected, "Error", error);
    }

    /** trackChatConnection with Kotlin-style defaults: mask bit 4 sends no error. */
    public static void trackChatConnection$default(DriverAnalyticsTracker tracker, String bookingTitle, boolean connected, String error, int mask, Object marker) {
        // Only bit 4 is tested: mask 4 sends a null error and mask 0 keeps it, while bookingTitle
        // and connected are passed as given whatever the mask.
        tracker.trackChatConnection(bookingTitle, connected, (mask & 4) != 0 ? null : error);
    }

    public void trackChatInitializing() {
        send("Chat Initializing");
    }

    public void trackUserInfoFetchFailure(String orderId) {
        send("Chat User Info Fetch Failure", "Order Id", orderId);
    }

    public void trackCannedMessagesFetchFailure() {
        send("Chat Canned Messages Fetch Failure");
    }

    public void trackCannedMessageClicked(String channelId) {
        send("Chat Canned Message Clicked", "Channel Id", channelId);
    }

    public void trackImageShareFailure(Object reason, String channelUrl) {
        send("Chat Image Share Failure", "Reason", String.valueOf(reason), "Channel Url", channelUrl);
    }

    /** trackImageShareFailure with Kotlin-style defaults: mask bit 2 sends no channel. */
    public static void trackImageShareFailureDefault(DriverAnalyticsTracker tracker, Object reason, String channelUrl, int mask, Object marker) {
        // Mask 2 drops the channel url. The reason is passed whatever the mask and then becomes
        // text through String.valueOf.
        tracker.trackImageShareFailure(reason, (mask & 2) != 0 ? null : channelUrl);
    }

    public void trackBookingStatus(String eventName, String bookingTitle) {
        send(eventName, "Booking Title", bookingTitle);
    }

    public void trackBookingStatus(String bookingId, boolean topUpEnabled) {
        // Keyed by booking id rather than an event name, this overload sends "Top Up Status" with
        // a boxed boolean.
        send("Top Up Status", "Booking Id", bookingId, "Top Up Enabled", topUpEnabled);
    }

    public void trackOtwOrderState(String eventName, String bookingTitle) {
        send(eventName, "Booking Title", bookingTitle);
    }

    public void trackStatusCheck(String note, boolean didStartTrip) {
        send("OTW Confirmation", "Note", note, "Did Start Trip", didStartTrip);
    }

    public void trackDestinationUpdated(String bookingTitle) {
        send("Destination Updated", "Booking Title", bookingTitle);
    }

    public void trackTopUpVerification(String bookingTitle, boolean walletTopUp) {
        send("Top Up Verification", "Booking Title", bookingTitle, "Wallet Top Up", walletTopUp);
    }

    public void trackEcEvent(Object origin, String bookingTitle, String orderNumber, Object point) {
        // origin and point go in as text through String.valueOf, so null values become "null".
        send("Chained Booking", "Origin", String.valueOf(origin), "Booking Title", bookingTitle, "Order Number", orderNumber, "Point", String.valueOf(point));
    }

    public void trackEcEventDetails(String eventName, String bookingTitle, Object point, String orderNumber, int legNumber, boolean isExpand) {
        // legNumber and isExpand are boxed. The pairs land in a HashMap, so their order here
        // carries no meaning downstream.
        send(eventName, "Booking Title", bookingTitle, "Point", String.valueOf(point), "Order Number", orderNumber, "Leg Number", legNumber, "Is Expand", isExpand);
    }

    public void trackGeofenceCard(Object choice, Object stepType, String bookingTitle, Object origin, Object distance) {
        // distance, unlike the other Object arguments, is stored without conversion, so a null
        // distance stays null.
        send("Geofence Card", "Choice", String.valueOf(choice), "Step Type", String.valueOf(stepType), "Booking Title", bookingTitle, "Origin", String.valueOf(origin), "Distance", distance);
    }

    public void trackDriverSession(String bookingTitle, String screen) {
        send("Driver Session", "Booking Title", bookingTitle, "Screen", screen);
    }

    public void trackDriverOrderButton(String eventName, String value, String orderNumber, String screen) {
        send(eventName, "Value", value, "Order Number", orderNumber, "Screen", screen);
    }

    public void trackServiceOrderButton(String eventName, String screen, Object serviceType, String orderNumber, boolean cancelable) {
        // serviceType is stored as the object given, not as text.
        send(eventName, "Screen", screen, "Service Type", serviceType, "Order Number", orderNumber, "Cancelable", cancelable);
    }

    public void trackPickup(String bookingId) {
        send("Arrived At Pickup", "Booking Id", bookingId);
    }

    public void navigateTo(String bookingId) {
        send("Navigate", "Booking Id", bookingId);
    }

    public void trackLocationEvent(String bookingId) {
        send("Location Updated", "Booking Id", bookingId);
    }

    public void trackGpsStatus(Object errorCode) {
        // The error code object is stored in its text form, so a null code becomes "null".
        send("GPS Status", "Error Code", String.valueOf(errorCode));
    }

    public void trackSchemesRendered(int count) {
        send("Incentive Schemes Rendered", "Count", count);
    }

    public void trackIncentiveDetails(String schemeName, int position, Object totalBonus, String acceptanceName, Object acceptanceValue,
                                      Object acceptanceThreshold, String eligibilityLabel, Object eligibilityThreshold, Object eligibilityValue) {
        // Nine attributes means eighteen varargs after the name. Each key must stay next to its
        // value, or every later pair shifts onto the wrong key.
        send("Incentive Scheme Clicked", "Scheme Name", schemeName, "Position", position, "Total Bonus", totalBonus,
                "Acceptance Criteria", acceptanceName, "Acceptance Value", acceptanceValue, "Acceptance Threshold", acceptanceThreshold,
                "Eligibility Criteria", eligibilityLabel, "Eligibility Threshold", eligibilityThreshold, "Eligibility Value", eligibilityValue);
    }

    public void trackIncentiveStep(String eventName) {
        send(eventName);
    }

    public void trackIncomeRecapClicked() {
        send("Income Recap Clicked");
    }

    public void trackDateSelected(String eventName, String date) {
        send(eventName, "Date", date);
    }

    public void trackEvent(String eventName, String userUuid, String multistop, Integer numberOfStops) {
        // numberOfStops is an Integer and may be null; the map then holds a null value.
        send(eventName, "Participant Uuid", userUuid, "Multistop", multistop, "Number Of Stops", numberOfStops);
    }

    public void trackError(String eventName, String userUuid, Object error) {
        send(eventName, "Participant Uuid", userUuid, "Error", String.valueOf(error));
    }

    public void trackError(String participantUuid, boolean sessionActive, Throwable throwable) {
        // A null throwable gives a null Error attribute; otherwise the value is its getMessage(),
        // which may itself be null.
        send("Bid Error", "Participant Uuid", participantUuid, "Session Active", sessionActive, "Error", throwable == null ? null : throwable.getMessage());
    }

    public void trackBookingModified(String eventName) {
        send(eventName);
    }

    public void trackDurationEvent(String orderNumber, long duration) {
        // The long duration is boxed into a Long and sent in whatever unit the caller used.
        send("Bid Expired", "Order Number", orderNumber, "Duration", duration);
    }

    public void trackOrderEventDetails(String eventName, Object state, String participantUuid) {
        send(eventName, "State", String.valueOf(state), "Participant Uuid", participantUuid);
    }

    public void trackStatusChangeEvent(String eventName, Object currentState, String participantUuid, String state, String timestamp, String orderId) {
        // Only currentState is turned into text; state and timestamp already arrive as strings.
        send(eventName, "Current State", String.valueOf(currentState), "Participant Uuid", participantUuid, "State", state, "Timestamp", timestamp, "Order Id", orderId);
    }

    public void trackOrderEventDetails(String eventName, String source, String type, String payload, String error, boolean online) {
        send(eventName, "Source", source, "Type", type, "Payload", payload, "Error", error, "Online", online);
    }

    /** trackOrderEventDetails with Kotlin-style defaults: mask bit 16 sends no error. */
    public static void trackOrderEventDefault$default(DriverAnalyticsTracker tracker, String eventName, String source, String type, String payload, String error, boolean online, int mask, Object marker) {
        // Any mask with bit 16 set, for example 16 or 17, nulls the error; no other bit is tested.
        tracker.trackOrderEventDetails(eventName, source, type, payload, (mask & 16) != 0 ? null : error, online);
    }

    public void trackNotificationEvent(String eventName, String source, String participantId, String orderNumber, String type) {
        send(eventName, "Source", source, "Participant Id", participantId, "Order Number", orderNumber, "Type", type);
    }

    public void trackPayloadEvent(String eventName, String source, String payload, boolean ulysses, boolean online, boolean inHail) {
        send(eventName, "Source", source, "Payload", payload, "Ulysses", ulysses, "Online", online, "In Hail", inHail);
    }

    public void track(String eventName, boolean online, String source) {
        send(eventName, "Online", online, "Source", source);
    }

    public void sendBookingDetailsEvent(String participantId, String orderNumber, Object distance, Object amount, String experimentName, Object sectioned) {
        // Delegates with null way points, so the Way Points and Way Points Count keys are present
        // with null values.
        sendBookingDetailsEvent(participantId, orderNumber, distance, amount, experimentName, sectioned, null, null);
    }

    public void sendBookingDetailsEvent(String participantId, String orderNumber, Object distance, Object amount, String experimentName, Object sections,
                                        String wayPoints, Integer wayPointsCount) {
        // sections becomes text, while distance and amount are stored as given.
        send("Booking Displayed", "Participant Id", participantId, "Order Number", orderNumber, "Distance", distance, "Amount", amount,
                "Experiment Name", experimentName, "Sections", String.valueOf(sections), "Way Points", wayPoints, "Way Points Count", wayPointsCount);
    }

    public void sendBidErrorEvent(String eventName, Object booking) {
        send(eventName, "Booking", String.valueOf(booking));
    }

    public void sendBidErrorEvent(String eventName, Object booking, Throwable error) {
        // A null error gives a null Error attribute rather than the text "null".
        send(eventName, "Booking", String.valueOf(booking), "Error", error == null ? null : error.getMessage());
    }

    public void sendNetworkErrorEvent(String eventName, Object booking, Throwable error) {
        // Sends the same event as the three-argument sendBidErrorEvent; only the method name
        // differs.
        sendBidErrorEvent(eventName, booking, error);
    }

    public void trackBookingDestroyed(Object state) {
        send("Booking Screen Destroyed", "State", String.valueOf(state));
    }

    public void trackBidSuccess(String orderNumber, Object source) {
        send("Bid Success", "Order Number", orderNumber, "Source", String.valueOf(source));
    }

    public void trackBidFailure(String orderNumber, Object source) {
        send("Bid Failure", "Order Number", orderNumber, "Source", String.valueOf(source));
    }

    public void trackBadgeLoad(String eventName, String orderNumber, String status, boolean loaded) {
        send(eventName, "Order Number", orderNumber, "Status", status, "Loaded", loaded);
    }

    public void trackBadgeEventDetails(String eventName, Object profile, String badgeId) {
        send(eventName, "Profile", String.valueOf(profile), "Badge Id", badgeId);
    }

    /** trackBadgeEventDetails with Kotlin-style defaults: mask bit 2 sends no profile, bit 4 no badge. */
    public static void trackEvent(DriverAnalyticsTracker tracker, String eventName, Object profile, String badgeId, int mask, Object marker) {
        // Each bit is tested on its own: mask 2 nulls the profile, mask 4 the badge id, and mask 6
        // both. A nulled profile then becomes the text "null" through String.valueOf in
        // trackBadgeEventDetails.
        tracker.trackBadgeEventDetails(eventName, (mask & 2) != 0 ? null : profile, (mask & 4) != 0 ? null : badgeId);
    }

    public static void trackBadgeEventDefault$default(DriverAnalyticsTracker tracker, String eventName, Object profile, String badgeId, int mask, Object marker) {
        // Delegates unchanged to trackEvent, mask and marker included.
        trackEvent(tracker, eventName, profile, badgeId, mask, marker);
    }

    public void trackQuickview(String placeName, String placeId) {
        // The hail methods below all send Place Name and Place Id; trackInstantDialog adds Channel
        // and trackOtpFailure adds Error.
        send("Hail Quick View", "Place Name", placeName, "Place Id", placeId);
    }

    public void trackAcceptInstant(String placeName, String placeId) {
        send("Hail Accepted", "Place Name", placeName, "Place Id", placeId);
    }

    public void trackRejectInstant(String placeName, String placeId) {
        send("Hail Rejected", "Place Name", placeName, "Place Id", placeId);
    }

    public void trackInstantDialog(String channel, String placeName, String placeId) {
        send("Hail Dialog", "Channel", channel, "Place Name", placeName, "Place Id", placeId);
    }

    public void trackInstantLoggedOut(String placeName, String placeId) {
        send("Hail Logged Out", "Place Name", placeName, "Place Id", placeId);
    }

    public void trackOtpSuccess(String placeName, String placeId) {
        send("Hail OTP Success", "Place Name", placeName, "Place Id", placeId);
    }

    public void trackOtpFailure(String placeName, String placeId, String error) {
        send("Hail OTP Failure", "Place Name", placeName, "Place Id", placeId, "Error", error);
    }

    public void trackDropOffSequence(String label) {
        send("Contact Support", "Drop Off", label);
    }

    public void trackDeliveryStart(String eventName, Object destination, String orderNumber) {
        send(eventName, "Destination", String.valueOf(destination), "Order Number", orderNumber);
    }

    public void trackSosOptionClick(String code) {
        send("SOS Option Clicked", "Code", code);
    }

    public void trackSosEvent(String eventName, String via, String bookingId, int serviceType) {
        send(eventName, "Via", via, "Booking Id", bookingId, "Service Type", serviceType);
    }

    public void trackOrderEventDefault(String bookingId, int orderNumber) {
        send("Call Clicked", "Booking Id", bookingId, "Order Number", orderNumber);
    }

    public void trackChatButtonClick(String bookingId, int orderNumber, Object viewType) {
        // Shares the name "Chat Button Clicked" with the overload that takes a boolean. It carries
        // Booking Id, Order Number and View Type instead of Order Id, Enabled and Entry Point.
        send("Chat Button Clicked", "Booking Id", bookingId, "Order Number", orderNumber, "View Type", String.valueOf(viewType));
    }

    public void trackScreenOrder(String bookingId, int orderNumber) {
        // Sends "Chat Opened" like trackChatOpened, but with Booking Id and Order Number instead
        // of Order Id and Source.
        send("Chat Opened", "Booking Id", bookingId, "Order Number", orderNumber);
    }

    public void trackBadgeEventDetails(String bookingId, String title, String orderNumber, String description, int warningCount, int serviceType) {
        // Six attributes; the two ints are boxed into Integers.
        send("Cancellation Warning Shown", "Booking Id", bookingId, "Title", title, "Order Number", orderNumber, "Description", description, "Warning Count", warningCount, "Service Type", serviceType);
    }

    public void trackSessionEvent(String orderNumber, Object source) {
        send("Chat Session", "Order Number", orderNumber, "Source", String.valueOf(source));
    }

    /** A booking screen's event for the given orders, such as "SOS Prompt Dismissed" on pickup. */
    public void trackOrderScreen(String eventName, String screen, String orderNumbers, int serviceType) {
        // orderNumbers is one string stored under the singular "Order Number" key; trackOrderEvent
        // below builds the same attributes.
        send(eventName, "Screen", screen, "Order Number", orderNumbers, "Service Type", serviceType);
    }

    public void trackOrderEvent(String eventName, String screen, String orderNumber, int serviceType) {
        send(eventName, "Screen", screen, "Order Number", orderNumber, "Service Type", serviceType);
    }

    public void trackVehicleCount(String eventName, int count) {
        send(eventName, "Count", count);
    }

    public void trackVehicleDetails(String eventName, String make, String model, String plateNumber) {
        send(eventName, "Make", make, "Model", model, "Plate Number", plateNumber);
    }

    public void trackDriverLocationDetails() {
        // The only built-in helper that requests all four keys, so this event carries the
        // snapshot's latitude and longitude as well as driver id and timestamp. The empty map
        // starts it with no attributes of its own.
        sendEventsTo(new AnalyticsEvent("Driver Location Details", new HashMap<>()),
                Arrays.asList(EventKey.DRIVER_ID, EventKey.TIMESTAMP, EventKey.CURRENT_LATITUDE, EventKey.CURRENT_LONGITUDE));
    }

    private static AnalyticsEvent event(String name, String key, Object value) {
        // Single-pair counterpart of send: the event gets one attribute, and the caller chooses
        // which keys to add when sending.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(key, value);
        return new AnalyticsEvent(name, attributes);
    }
}
