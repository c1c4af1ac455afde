/*
 * Turns EventBus events from a driver app into analytics calls on a CompositeEventTracker. Each
 * handler sends a fixed or event-derived name plus a map the event builds. Handlers that attach
 * location read the last known Android location first. Many also merge the event's attributes into
 * the tracker with addTrackerParams before tracking, so those values are in place when the event
 * is recorded. Sign-in also sets Crashlytics identity and the tracker's driver. Most methods
 * rewrite two shared static counters to fixed parities, and a reflective helper reads values from
 * the injected target for the device parameters on three trip events.
 */
package dark;

import android.location.Location;

import java.util.Map;
import java.util.Set;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.greenrobot.eventbus.Subscribe;

public class EventTrackingHandler {

    /**
     * Key passed to CharPermuter.permute and multiplied into every mixed character in
     * decryptString; no shown code reassigns it.
     */
    private static long stringKey = -4030188858948672195L;
    // Branch counters: primaryCounter always stays odd and secondaryCounter even,
    // so the guarded failure branches below are never taken.
    private static int primaryCounter = 1, secondaryCounter;
    /**
     * Destination for every tracked event and every merged tracker parameter; each handler writes
     * only through this tracker.
     */
    private CompositeEventTracker eventSink;
    /**
     * Supplies the FCM token attached to the driver at sign-in and the driver id read by three of
     * the booking and inbox handlers.
     */
    private DriverProfilePrefs sessionStore;
    /**
     * Its isEnabled flag gates the Bid Received and New Booking Job Detail Available events; no
     * other handler consults it.
     */
    private FirebaseConfigService appSettings;
    /**
     * Receiver of the reflective call in invokeOnTarget; its return values feed the device
     * parameters and joined name lists.
     */
    private Object target;
    /**
     * Source of the Android Location attached by every trackEventWithLocation call; it is read
     * fresh in each handler rather than cached.
     */
    private LastKnownLocationStore locationProvider;
    /**
     * Crashlytics singleton fetched when the handler is constructed; only the sign-in handler
     * writes user id and custom keys to it.
     */
    private FirebaseCrashlytics analytics = FirebaseCrashlytics.getInstance();

    /**
     * Stores the five collaborators exactly as passed, with no null checks, so a missing
     * dependency shows up only when a handler first uses it.
     */
    public EventTrackingHandler(DriverProfilePrefs sessionStore, FirebaseConfigService appSettings, LastKnownLocationStore locationProvider, CompositeEventTracker eventSink, Object target) {
        this.sessionStore = sessionStore;
        this.appSettings = appSettings;
        this.locationProvider = locationProvider;
        this.eventSink = eventSink;
        this.target = target;
    }

    /**
     * Sign-in sets Crashlytics identity and the tracker's driver before sending Login Successful,
     * so both already carry the driver's id and email when that event is recorded. The event then
     * receives the tracker through getProfile before its own profile map and the current location
     * are sent.
     */
    @Subscribe
    public void onEvent(DriverSignInEvent driverData) {
        DriverSignInData driverProfile = driverData.driverProfile;
        // setUserId takes a String, so the driver id is converted with String.valueOf before it
        // becomes the Crashlytics user id.
        analytics.setUserId(String.valueOf(driverProfile.driverId));
        analytics.setCustomKey("username", driverProfile.driverName);
        analytics.setCustomKey("email", driverProfile.driverEmail);
        // AnalyticsDriverInfo combines id and email from the sign-in profile with the FCM token
        // from sessionStore; the same setDriver call is made again whenever an AnalyticsDriverInfo
        // event arrives.
        eventSink.setDriver(new AnalyticsDriverInfo(driverProfile.driverId, driverProfile.driverEmail, sessionStore.getFcmToken()));
        driverData.getProfile(eventSink);
        Location location = locationProvider.getAndroidLocation();
        eventSink.trackEventWithLocation("Login Successful", driverData.getProfileMap(), location);
        // Worked parity: primaryCounter starts at 1, so i = 1 + 109 = 110 and secondaryCounter
        // becomes 110; i % 2 is 0, so the block below is skipped.
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Builds the richest parameter set: the event's attributes, then ten device values read from
     * target (booleans, an integer, two joined name lists and their counts). It then tracks OTW To
     * Destination with the location read at the start.
     */
    @Subscribe
    public void onEvent(MerchantDropoffParams merchantDropoffParams) {
        // secondaryCounter is even, so even + 123 is odd and primaryCounter stays odd after the
        // modulo; 128 is even, so % 128 never changes parity.
        int i = secondaryCounter + 123;
        primaryCounter = i % 128;
        Location location = locationProvider.getAndroidLocation();
        eventSink.addTrackerParams(merchantDropoffParams.getAttributes());
        // Each reflective result is cast to the type its key expects; a result of another type
        // throws ClassCastException, and a null Boolean or Integer throws NullPointerException
        // when unboxed for valueOf.
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        // getSetNames performs its own reflective read, so the joined names here and the BAIC
        // count on the next line come from two separate calls on target.
        eventSink.putTrackerParam("", (getSetNames()));
        // BAIC records only the element count; the names are joined into a comma-separated string
        // by the getSetNames call just above.
        eventSink.putTrackerParam("BAIC", Integer.valueOf(((Set) invokeOnTarget()).size()));
        eventSink.putTrackerParam("", (getTagNames()));
        // PAIC pairs with the getTagNames string above in the same way BAIC pairs with
        // getSetNames: count from one read, names from another.
        eventSink.putTrackerParam("PAIC", Integer.valueOf(((Set) invokeOnTarget()).size()));
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        eventSink.putTrackerParam("", Integer.valueOf((Integer) invokeOnTarget()));
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        // IAIV is the last parameter merged before the event is tracked, so every value above is
        // already in the tracker when the event is sent.
        eventSink.putTrackerParam("IAIV", Boolean.valueOf((Boolean) invokeOnTarget()));
        // The payload comes from the event itself; the location was read before any parameter
        // work, so it reflects the moment the handler started.
        eventSink.trackEventWithLocation("OTW To Destination", merchantDropoffParams.buildMerchantPayload(), location);
        i = primaryCounter + 109;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Booking Completed carries a shorter device set than the two on-the-way events: seven
     * reflective values, in a different order, followed by the session map and location.
     */
    @Subscribe
    public void onEvent(DriverAttributes driverAttributes) {
        int i = secondaryCounter + 31;
        primaryCounter = i % 128;
        Location location = locationProvider.getAndroidLocation();
        eventSink.addTrackerParams(driverAttributes.getAttributes());
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        eventSink.putTrackerParam("", (getSetNames()));
        eventSink.putTrackerParam("BAIC", Integer.valueOf(((Set) invokeOnTarget()).size()));
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        // The integer value here is unboxed from the reflective result, so a null return fails at
        // this point with NullPointerException.
        eventSink.putTrackerParam("", Integer.valueOf((Integer) invokeOnTarget()));
        eventSink.putTrackerParam("", (getTagNames()));
        eventSink.putTrackerParam("PAIC", Integer.valueOf(((Set) invokeOnTarget()).size()));
        eventSink.trackEventWithLocation("Booking Completed", driverAttributes.getSessionMap(), location);
        // The closing update reads secondaryCounter, which is even, so primaryCounter again ends
        // odd, e.g. 0 + 5 = 5.
        i = secondaryCounter + 5;
        primaryCounter = i % 128;
    }

    /**
     * OTW To Pickup merges the largest list of device values, eleven reflective reads, before
     * tracking the pickup parameters with the location taken at entry.
     */
    @Subscribe
    public void onEvent(PickupEvent pickupEvent) {
        int i = primaryCounter + 3;
        secondaryCounter = i % 128;
        Location location = locationProvider.getAndroidLocation();
        eventSink.addTrackerParams(pickupEvent.getAttributes());
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        eventSink.putTrackerParam("", (getSetNames()));
        eventSink.putTrackerParam("BAIC", Integer.valueOf(((Set) invokeOnTarget()).size()));
        eventSink.putTrackerParam("", (getTagNames()));
        eventSink.putTrackerParam("PAIC", Integer.valueOf(((Set) invokeOnTarget()).size()));
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        eventSink.putTrackerParam("", Integer.valueOf((Integer) invokeOnTarget()));
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        eventSink.putTrackerParam("", Boolean.valueOf((Boolean) invokeOnTarget()));
        eventSink.putTrackerParam("IAIV", Boolean.valueOf((Boolean) invokeOnTarget()));
        // getParams supplies the event properties while getAttributes above supplies the merged
        // tracker parameters; the two maps serve different roles.
        eventSink.trackEventWithLocation("OTW To Pickup", pickupEvent.getParams(), location);
        // Worked parity: with primaryCounter at 1, 1 + 33 = 34, so secondaryCounter becomes 34 and
        // the test below is false.
        i = primaryCounter + 33;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Both paths read location, merge the event's attributes and track Ambil Booking with
     * getAttributes3; the counter test only picks which copy of those steps runs.
     */
    @Subscribe
    public void onEvent(TakeBookingEvent takeBookingEvent) {
        // primaryCounter is odd, so odd + 91 is even; the first block is skipped and the second
        // copy of the tracking steps runs.
        int i = primaryCounter + 91;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(takeBookingEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Ambil Booking", takeBookingEvent.getAttributes3(), location);
            int guard = 65 / 0;
            return;
        }
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(takeBookingEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Ambil Booking", takeBookingEvent.getAttributes3(), location);
    }

    /**
     * Tracks Booking Cancelled after merging attributes; the parameter map comes from
     * getAttributesView rather than getAttributes.
     */
    @Subscribe
    public void onEvent(BookingCancelledEvent bookingCancelledEvent) {
        // secondaryCounter is even, so even + 13 is odd, i % 2 == 0 is false, and execution falls
        // through to the second copy.
        int i = secondaryCounter + 13;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(bookingCancelledEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Booking Cancelled", bookingCancelledEvent.getAttributesView(), location);
            int guard = 66 / 0;
            return;
        }
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(bookingCancelledEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Booking Cancelled", bookingCancelledEvent.getAttributesView(), location);
    }

    /**
     * SMS Customer and Call Customer share one shape: fresh location, merged attributes, then
     * toEventMap as the event properties.
     */
    @Subscribe
    public void onEvent(SmsClickEvent smsClickEvent) {
        // odd + 125 is even, so the else branch runs; afterwards secondaryCounter + 49 gives an
        // odd primaryCounter again.
        int i = primaryCounter + 125;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(smsClickEvent.getAttributes());
            this.eventSink.trackEventWithLocation("SMS Customer", smsClickEvent.toEventMap(), location);
            Object[] array = null;
            int length = array.length;
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(smsClickEvent.getAttributes());
            this.eventSink.trackEventWithLocation("SMS Customer", smsClickEvent.toEventMap(), location);
        }
        i = secondaryCounter + 49;
        primaryCounter = i % 128;
    }

    @Subscribe
    public void onEvent(CallClickEvent callClickEvent) {
        int i = primaryCounter + 11;
        secondaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(callClickEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Call Customer", callClickEvent.toEventMap(), location);
        i = secondaryCounter + 25;
        primaryCounter = i % 128;
    }

    /**
     * Call Merchant builds its properties with toMap instead of toEventMap; otherwise it follows
     * the same location-attributes-track order.
     */
    @Subscribe
    public void onEvent(DriverCallEvent driverCallEvent) {
        int i = secondaryCounter + 119;
        primaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(driverCallEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Call Merchant", driverCallEvent.toMap(), location);
        i = secondaryCounter + 95;
        primaryCounter = i % 128;
    }

    /**
     * The location variable is declared before the branch so each copy can assign it; both copies
     * track Navigate with the same inputs.
     */
    @Subscribe
    public void onEvent(NavigateClickEvent navigateClickEvent) {
        Location navigationLocation;
        // odd + 51 is even, so the second copy, with no early return, runs.
        int i = primaryCounter + 51;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            navigationLocation = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(navigateClickEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Navigate", navigateClickEvent.toEventMap(), navigationLocation);
            int guard = 68 / 0;
            return;
        }
        navigationLocation = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(navigateClickEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Navigate", navigateClickEvent.toEventMap(), navigationLocation);
    }

    /**
     * Cash Top Up Selected is sent without location and without merging attributes; only the
     * event's params go to the tracker.
     */
    @Subscribe
    public void onEvent(EarningsEvent earningsEvent) {
        int i = secondaryCounter + 63;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Cash Top Up Selected", earningsEvent.getParams());
        i = secondaryCounter + 123;
        primaryCounter = i % 128;
    }

    /**
     * Otp Autofilled passes createParams directly; no tracker parameters are merged first.
     */
    @Subscribe
    public void onEvent(OtpAutofilledEvent otpAutofilledEvent) {
        // odd + 105 is even, and the later odd + 109 is even too, so the final test is false.
        int i = primaryCounter + 105;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Otp Autofilled", otpAutofilledEvent.createParams());
        i = primaryCounter + 109;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int guard = 69 / 0;
        }
    }

    /**
     * Attributes are merged before the amount-prompt event so the prompt is recorded with them; no
     * location is attached.
     */
    @Subscribe
    public void onEvent(CashTopUpAmountEvent cashTopUpAmountEvent) {
        int i = secondaryCounter + 123;
        primaryCounter = i % 128;
        this.eventSink.addTrackerParams(cashTopUpAmountEvent.getAttributes());
        this.eventSink.trackEventWithParams("Cash Top Up Amount Prompted", cashTopUpAmountEvent.getParams());
        i = primaryCounter + 21;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * secondaryCounter + 97 is odd, so the first branch, which only tracks the confirmation
     * prompt, is the one that runs.
     */
    @Subscribe
    public void onEvent(CashTopUpConfirmEvent cashTopUpConfirmEvent) {
        int i = secondaryCounter + 97;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithParams("Cash Top Up Confirmation Prompted", cashTopUpConfirmEvent.getFormData());
        } else {
            this.eventSink.trackEventWithParams("Cash Top Up Confirmation Prompted", cashTopUpConfirmEvent.getFormData());
            int guard = 77 / 0;
        }
        i = secondaryCounter + 119;
        primaryCounter = i % 128;
    }

    /**
     * Submitted and Successful top-ups share the same steps, each passing getProperties with the
     * location read at entry.
     */
    @Subscribe
    public void onEvent(CashTopUpSubmittedEvent cashTopUpSubmittedEvent) {
        int i = secondaryCounter + 77;
        primaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(cashTopUpSubmittedEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Cash Top Up Submitted", cashTopUpSubmittedEvent.getProperties(), location);
        i = secondaryCounter + 67;
        primaryCounter = i % 128;
    }

    @Subscribe
    public void onEvent(CashTopUpSuccessEvent cashTopUpSuccessEvent) {
        int i = secondaryCounter + 103;
        primaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(cashTopUpSuccessEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Cash Top Up Successful", cashTopUpSuccessEvent.getProperties(), location);
        i = secondaryCounter + 93;
        primaryCounter = i % 128;
    }

    /**
     * Logout tracks the event's contact info as properties; secondaryCounter + 91 is odd, so the
     * else branch runs.
     */
    @Subscribe
    public void onEvent(LogoutEvent logoutEvent) {
        int i = secondaryCounter + 91;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(logoutEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Logout", logoutEvent.getContactInfo(), location);
            int guard = 72 / 0;
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(logoutEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Logout", logoutEvent.getContactInfo(), location);
        }
    }

    /**
     * App Updated uses getAttributesView for properties after merging getAttributes into the
     * tracker.
     */
    @Subscribe
    public void onEvent(AppUpdatedEvent appUpdatedEvent) {
        int i = primaryCounter + 3;
        secondaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(appUpdatedEvent.getAttributes());
        this.eventSink.trackEventWithLocation("App Updated", appUpdatedEvent.getAttributesView(), location);
        // secondaryCounter is even after the first update, so even + 77 is odd and the final test
        // is false.
        i = secondaryCounter + 77;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int guard = 52 / 0;
        }
    }

    /**
     * Despite its type, the parameter is named as the call event; its getTrackingParams feeds Call
     * Go-Kilat Customer.
     */
    @Subscribe
    public void onEvent(OrderTrackingParams callGoKilatEvent) {
        // primaryCounter + 83 is even, so the else branch performs the tracking.
        int i = primaryCounter + 83;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(callGoKilatEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Call Go-Kilat Customer", callGoKilatEvent.getTrackingParams(), location);
            Object[] array = null;
            int length = array.length;
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(callGoKilatEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Call Go-Kilat Customer", callGoKilatEvent.getTrackingParams(), location);
        }
        i = primaryCounter + 121;
        secondaryCounter = i % 128;
    }

    /**
     * SMS Go-Kilat Customer sends the event's driver attributes map as properties;
     * secondaryCounter + 35 is odd, selecting the first branch.
     */
    @Subscribe
    public void onEvent(GoKilatEvent smsGoKilatEvent) {
        int i = secondaryCounter + 35;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(smsGoKilatEvent.getAttributes());
            this.eventSink.trackEventWithLocation("SMS Go-Kilat Customer", smsGoKilatEvent.getDriverAttributes(), location);
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(smsGoKilatEvent.getAttributes());
            this.eventSink.trackEventWithLocation("SMS Go-Kilat Customer", smsGoKilatEvent.getDriverAttributes(), location);
            int guard = 80 / 0;
        }
        i = primaryCounter + 87;
        secondaryCounter = i % 128;
    }

    /**
     * Navigate to Go-Kilat Customer converts the request with toParams; location and attributes
     * are handled as in the other trip events.
     */
    @Subscribe
    public void onEvent(RideRequest navigateGoKilatEvent) {
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(navigateGoKilatEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Navigate to Go-Kilat Customer", navigateGoKilatEvent.toParams(), location);
        i = primaryCounter + 79;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Withdrawal Requested attaches location but merges no attributes; secondaryCounter + 115 is
     * odd, so the else branch runs.
     */
    @Subscribe
    public void onEvent(WithdrawalRequestedEvent withdrawalRequestedEvent) {
        int i = secondaryCounter + 115;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.trackEventWithLocation("Withdrawal Requested", withdrawalRequestedEvent.toMap(), location);
            Object[] array = null;
            int length = array.length;
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.trackEventWithLocation("Withdrawal Requested", withdrawalRequestedEvent.toMap(), location);
        }
    }

    /**
     * The event name is not fixed: it comes from shipmentEvent.state.getState(), so one handler
     * records as many distinct names as that state can produce.
     */
    @Subscribe
    public void onEvent(ShipmentEvent shipmentEvent) {
        int i = secondaryCounter + 95;
        primaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(shipmentEvent.getAttributes());
        this.eventSink.trackEventWithLocation(shipmentEvent.state.getState(), shipmentEvent.getStateMap(), location);
        i = secondaryCounter + 69;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int guard = 79 / 0;
        }
    }

    /**
     * Zendesk Form Selected uses plain params with no location; primaryCounter + 73 is even,
     * choosing the first branch.
     */
    @Subscribe
    public void onEvent(ZendeskFormEvent zendeskFormEvent) {
        int i = primaryCounter + 73;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.trackEventWithParams("Zendesk Form Selected", zendeskFormEvent.toMap());
        } else {
            this.eventSink.trackEventWithParams("Zendesk Form Selected", zendeskFormEvent.toMap());
            int guard = 28 / 0;
        }
        i = primaryCounter + 99;
        secondaryCounter = i % 128;
    }

    /**
     * Successful ticket creation is tracked from toMap; the later odd + 111 sum is even, so the
     * test is false.
     */
    @Subscribe
    public void onEvent(ZendeskTicketSuccessEvent zendeskTicketSuccessEvent) {
        int i = secondaryCounter + 83;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Zendesk Ticket Creation Successful", zendeskTicketSuccessEvent.toMap());
        i = primaryCounter + 111;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Failed ticket creation uses getParams rather than toMap; even + 123 is odd, so the else
     * branch tracks it.
     */
    @Subscribe
    public void onEvent(ZendeskTicketFailedEvent zendeskTicketFailedEvent) {
        int i = secondaryCounter + 123;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.trackEventWithParams("Zendesk Ticket Creation Failed", zendeskTicketFailedEvent.getParams());
            Object[] array = null;
            int length = array.length;
        } else {
            this.eventSink.trackEventWithParams("Zendesk Ticket Creation Failed", zendeskTicketFailedEvent.getParams());
        }
        i = secondaryCounter + 87;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int guard = 15 / 0;
        }
    }

    /**
     * Need Help Selected carries the event's map and no location.
     */
    @Subscribe
    public void onEvent(NeedHelpEvent needHelpEvent) {
        int i = primaryCounter + 55;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Need Help Selected", needHelpEvent.toMap());
        i = secondaryCounter + 5;
        primaryCounter = i % 128;
    }

    /**
     * Shipments Displayed passes getId as its whole property map and merges no attributes
     * beforehand.
     */
    @Subscribe
    public void onEvent(ShipmentsDisplayedEvent shipmentsDisplayedEvent) {
        int i = primaryCounter + 11;
        secondaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.trackEventWithLocation("Shipments Displayed", shipmentsDisplayedEvent.getId(), location);
        i = secondaryCounter + 29;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int guard = 68 / 0;
        }
    }

    /**
     * Dropoff On Hold passes getLabel as properties; even + 65 is odd, so the else branch runs.
     */
    @Subscribe
    public void onEvent(DropoffHoldEvent dropoffHoldEvent) {
        int i = secondaryCounter + 65;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.trackEventWithLocation("Dropoff On Hold", dropoffHoldEvent.getLabel(), location);
            Object obj = null;
            obj.hashCode();
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.trackEventWithLocation("Dropoff On Hold", dropoffHoldEvent.getLabel(), location);
        }
        i = primaryCounter + 65;
        secondaryCounter = i % 128;
    }

    /**
     * As with ShipmentEvent, the event name is read from the payload, here detail.getSource().
     */
    @Subscribe
    public void onEvent(ShipmentDetailEvent shipmentDetailEvent) {
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(shipmentDetailEvent.getAttributes());
        this.eventSink.trackEventWithLocation(shipmentDetailEvent.detail.getSource(), shipmentDetailEvent.getDetails(), location);
        i = secondaryCounter + 21;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Pickup Failed attaches location but no merged attributes; odd + 39 is even, so the first
     * branch runs.
     */
    @Subscribe
    public void onEvent(PickupFailedEvent pickupFailedEvent) {
        int i = primaryCounter + 39;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.trackEventWithLocation("Pickup Failed", pickupFailedEvent.getDetails(), location);
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.trackEventWithLocation("Pickup Failed", pickupFailedEvent.getDetails(), location);
            int guard = 67 / 0;
        }
    }

    /**
     * Dropoff Completed merges attributes before tracking; odd + 33 is even, so the else branch
     * performs it.
     */
    @Subscribe
    public void onEvent(DropoffCompletedEvent dropoffCompletedEvent) {
        int i = primaryCounter + 33;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(dropoffCompletedEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Dropoff Completed", dropoffCompletedEvent.getDetails(), location);
            Object obj = null;
            obj.hashCode();
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(dropoffCompletedEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Dropoff Completed", dropoffCompletedEvent.getDetails(), location);
        }
        i = primaryCounter + 121;
        secondaryCounter = i % 128;
    }

    /**
     * getSourceMapOrId supplies the properties for Pending Shipment Completed.
     */
    @Subscribe
    public void onEvent(PendingShipmentEvent pendingShipmentEvent) {
        int i = secondaryCounter + 61;
        primaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(pendingShipmentEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Pending Shipment Completed", pendingShipmentEvent.getSourceMapOrId(), location);
        i = primaryCounter + 83;
        secondaryCounter = i % 128;
    }

    /**
     * Booking Finished passes getLabel as properties; even + 89 is odd, so the else branch is
     * used.
     */
    @Subscribe
    public void onEvent(BookingFinishedEvent bookingFinishedEvent) {
        int i = secondaryCounter + 89;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(bookingFinishedEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Booking Finished", bookingFinishedEvent.getLabel(), location);
            Object[] array = null;
            int length = array.length;
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(bookingFinishedEvent.getAttributes());
            this.eventSink.trackEventWithLocation("Booking Finished", bookingFinishedEvent.getLabel(), location);
        }
    }

    /**
     * Error events use trackEventWithCommonParams and take their name from the failed request's
     * getName.
     */
    @Subscribe
    public void onEvent(RequestErrorEvent errorEvent) {
        // odd + 119 is even, so the first branch sends the error event.
        int i = primaryCounter + 119;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.trackEventWithCommonParams(errorEvent.request.getName(), errorEvent.getParams());
        } else {
            this.eventSink.trackEventWithCommonParams(errorEvent.request.getName(), errorEvent.getParams());
            int guard = 16 / 0;
        }
        i = secondaryCounter + 107;
        primaryCounter = i % 128;
    }

    /**
     * Flashlight On merges attributes and passes getId as properties with the current location.
     */
    @Subscribe
    public void onEvent(FlashlightEvent flashlightEvent) {
        int i = secondaryCounter + 101;
        primaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(flashlightEvent.getAttributes());
        this.eventSink.trackEventWithLocation("Flashlight On", flashlightEvent.getId(), location);
        i = secondaryCounter + 21;
        primaryCounter = i % 128;
    }

    /**
     * SMS Received sends getSmsMap without location; the follow-up even + 39 is odd, so the test
     * is false.
     */
    @Subscribe
    public void onEvent(SmsReceivedEvent smsReceivedEvent) {
        int i = primaryCounter + 1;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithParams("SMS Received", smsReceivedEvent.getSmsMap());
        i = secondaryCounter + 39;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * The Bid Received event is sent only while appSettings.isEnabled() is true; the counter
     * update after the if block runs either way.
     */
    @Subscribe
    public void onEvent(BidReceivedEvent bidReceivedEvent) {
        if (this.appSettings.isEnabled()) {
            // odd + 21 is even, so inside the enabled case the else branch tracks the bid.
            int i = primaryCounter + 21;
            secondaryCounter = i % 128;
            if (i % 2 != 0) {
                this.eventSink.trackEventWithParams("Bid Received", bidReceivedEvent.getMap());
                Object[] array = null;
                int length = array.length;
            } else {
                this.eventSink.trackEventWithParams("Bid Received", bidReceivedEvent.getMap());
            }
        }
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int guard = 52 / 0;
        }
    }

    /**
     * isEnabled is read once before branching, so whichever branch runs sees the same value; even
     * + 1 is odd, so the else-if path is used.
     */
    @Subscribe
    public void onEvent(NewBookingDetailEvent newBookingDetailEvent) {
        int i = secondaryCounter + 1;
        primaryCounter = i % 128;
        boolean isEnabled = this.appSettings.isEnabled();
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
            if (isEnabled) {
                this.eventSink.trackEventWithParams("New Booking Job Detail Available", newBookingDetailEvent.getParams());
            }
        } else if (isEnabled) {
            this.eventSink.trackEventWithParams("New Booking Job Detail Available", newBookingDetailEvent.getParams());
        }
        i = primaryCounter + 57;
        secondaryCounter = i % 128;
    }

    /**
     * Reads the driver id from sessionStore before tracking New Booking Displayed with getLabel as
     * properties.
     */
    @Subscribe
    public void onEvent(NewBookingDisplayedEvent newBookingDisplayedEvent) {
        int i = primaryCounter + 107;
        secondaryCounter = i % 128;
        this.sessionStore.getDriverId();
        this.eventSink.trackEventWithParams("New Booking Displayed", newBookingDisplayedEvent.getLabel());
        i = primaryCounter + 21;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int guard = 47 / 0;
        }
    }

    /**
     * Terima Selected follows the same pattern: driver id read first, then the event's params are
     * tracked.
     */
    @Subscribe
    public void onEvent(TerimaSelectedEvent terimaSelectedEvent) {
        int i = primaryCounter + 45;
        secondaryCounter = i % 128;
        this.sessionStore.getDriverId();
        this.eventSink.trackEventWithParams("Terima Selected", terimaSelectedEvent.getParams());
        i = secondaryCounter + 39;
        primaryCounter = i % 128;
    }

    /**
     * Inbox Selected is sent by name alone through trackEvent, with no properties and no location.
     */
    @Subscribe
    public void onEvent(InboxSelectedEvent inboxSelectedEvent) {
        int i = secondaryCounter + 25;
        primaryCounter = i % 128;
        this.eventSink.trackEvent("Inbox Selected");
        i = primaryCounter + 53;
        secondaryCounter = i % 128;
    }

    /**
     * Inbox Message Selected reads the driver id, then tracks the message details.
     */
    @Subscribe
    public void onEvent(InboxMessageEvent inboxMessageEvent) {
        int i = secondaryCounter + 37;
        primaryCounter = i % 128;
        this.sessionStore.getDriverId();
        this.eventSink.trackEventWithParams("Inbox Message Selected", inboxMessageEvent.getDetails());
        i = primaryCounter + 119;
        secondaryCounter = i % 128;
    }

    /**
     * Insurance Selected, like the other pure navigation events, uses the name-only trackEvent.
     */
    @Subscribe
    public void onEvent(InsuranceSelectedEvent insuranceSelectedEvent) {
        int i = primaryCounter + 111;
        secondaryCounter = i % 128;
        this.eventSink.trackEvent("Insurance Selected");
        i = primaryCounter + 11;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Login Selected is a name-only event; both counter updates read secondaryCounter, leaving
     * primaryCounter odd.
     */
    @Subscribe
    public void onEvent(LoginSelectedEvent loginSelectedEvent) {
        int i = secondaryCounter + 119;
        primaryCounter = i % 128;
        this.eventSink.trackEvent("Login Selected");
        i = secondaryCounter + 119;
        primaryCounter = i % 128;
    }

    /**
     * even + 95 is odd, so the else branch sends Document Submission Prompted.
     */
    @Subscribe
    public void onEvent(DocumentSubmissionPromptEvent documentSubmissionPromptEvent) {
        int i = secondaryCounter + 95;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.trackEvent("Document Submission Prompted");
            Object[] array = null;
            int length = array.length;
        } else {
            this.eventSink.trackEvent("Document Submission Prompted");
        }
        i = primaryCounter + 57;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * even + 103 is odd, so the first branch sends Document Submission Initiated.
     */
    @Subscribe
    public void onEvent(DocumentSubmissionInitEvent documentSubmissionInitEvent) {
        int i = secondaryCounter + 103;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEvent("Document Submission Initiated");
        } else {
            this.eventSink.trackEvent("Document Submission Initiated");
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Transaction History Selected is name-only; the later odd + 119 sum is even, so the test is
     * false.
     */
    @Subscribe
    public void onEvent(TransactionHistoryEvent transactionHistoryEvent) {
        int i = secondaryCounter + 93;
        primaryCounter = i % 128;
        this.eventSink.trackEvent("Transaction History Selected");
        i = primaryCounter + 119;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int guard = 77 / 0;
        }
    }

    /**
     * The event name comes from getParamsHolder().getValue() and the properties from asMap, so one
     * handler covers many screens.
     */
    @Subscribe
    public void onEvent(ScreenTrackingEvent screenEvent) {
        int i = secondaryCounter + 45;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithParams(screenEvent.getParamsHolder().getValue(), screenEvent.asMap());
        } else {
            this.eventSink.trackEventWithParams(screenEvent.getParamsHolder().getValue(), screenEvent.asMap());
            int guard = 26 / 0;
        }
        i = primaryCounter + 109;
        secondaryCounter = i % 128;
    }

    /**
     * The name comes from action.getId(); afterwards even + 49 is odd, so the method returns
     * before the code after the if.
     */
    @Subscribe
    public void onEvent(ShipmentActionEvent shipmentActionEvent) {
        int i = primaryCounter + 125;
        secondaryCounter = i % 128;
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(shipmentActionEvent.getAttributes());
        this.eventSink.trackEventWithLocation(shipmentActionEvent.action.getId(), shipmentActionEvent.getParams(), location);
        i = secondaryCounter + 49;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * The event name is read straight from the serviceSource.eventType field; even + 3 is odd, so
     * the tracking after the if runs.
     */
    @Subscribe
    public void onEvent(ServiceStateParams serviceStateParams) {
        int i = secondaryCounter + 3;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(serviceStateParams.getAttributes());
            this.eventSink.trackEventWithLocation(serviceStateParams.serviceSource.eventType, serviceStateParams.getServiceDetails(), location);
            Object obj = null;
            obj.hashCode();
            return;
        }
        Location location = this.locationProvider.getAndroidLocation();
        this.eventSink.addTrackerParams(serviceStateParams.getAttributes());
        this.eventSink.trackEventWithLocation(serviceStateParams.serviceSource.eventType, serviceStateParams.getServiceDetails(), location);
    }

    /**
     * The event name is derived twice removed, through getId().getDetails(); no attributes are
     * merged for this event.
     */
    @Subscribe
    public void onEvent(ActionEvent actionEvent) {
        int i = secondaryCounter + 55;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.trackEventWithLocation(actionEvent.getId().getDetails(), actionEvent.getDetails(), location);
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.trackEventWithLocation(actionEvent.getId().getDetails(), actionEvent.getDetails(), location);
            int guard = 64 / 0;
        }
        i = secondaryCounter + 61;
        primaryCounter = i % 128;
    }

    /**
     * The name comes from source.getParams(), and getAttributes2, not getAttributes, supplies the
     * tracked properties.
     */
    @Subscribe
    public void onEvent(ActionWithPickupEvent actionWithPickupEvent) {
        int i = secondaryCounter + 113;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(actionWithPickupEvent.getAttributes());
            this.eventSink.trackEventWithLocation(actionWithPickupEvent.source.getParams(), actionWithPickupEvent.getAttributes2(), location);
        } else {
            Location location = this.locationProvider.getAndroidLocation();
            this.eventSink.addTrackerParams(actionWithPickupEvent.getAttributes());
            this.eventSink.trackEventWithLocation(actionWithPickupEvent.source.getParams(), actionWithPickupEvent.getAttributes2(), location);
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Phone Number Submitted passes getMap as properties and no location.
     */
    @Subscribe
    public void onEvent(PhoneSubmittedEvent phoneSubmittedEvent) {
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Phone Number Submitted", phoneSubmittedEvent.getMap());
        i = primaryCounter + 57;
        secondaryCounter = i % 128;
    }

    /**
     * OTP Submitted uses getAttributesView as its property map.
     */
    @Subscribe
    public void onEvent(OtpSubmittedEvent otpSubmittedEvent) {
        int i = secondaryCounter + 117;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("OTP Submitted", otpSubmittedEvent.getAttributesView());
        i = primaryCounter + 57;
        secondaryCounter = i % 128;
    }

    /**
     * The trailing space is part of the event name, so anything matching on this name must include
     * it.
     */
    @Subscribe
    public void onEvent(OtpRetryExhaustedEvent otpRetryExhaustedEvent) {
        int i = secondaryCounter + 15;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Submit OTP Retry Exhausted ", otpRetryExhaustedEvent.getId());
        i = secondaryCounter + 95;
        primaryCounter = i % 128;
    }

    /**
     * This name also ends with a space; primaryCounter + 91 is even, so the else branch tracks it.
     */
    @Subscribe
    public void onEvent(ContactCustomerServiceEvent contactCustomerServiceEvent) {
        int i = primaryCounter + 91;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithParams("Contacted Customer Service ", contactCustomerServiceEvent.getProperties());
            Object[] array = null;
            int length = array.length;
        } else {
            this.eventSink.trackEventWithParams("Contacted Customer Service ", contactCustomerServiceEvent.getProperties());
        }
        i = secondaryCounter + 19;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Resend OTP tracks getDetails; the later even + 59 is odd, so the test is false.
     */
    @Subscribe
    public void onEvent(ResendOtpEvent details) {
        int i = primaryCounter + 71;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Resend OTP", details.getDetails());
        i = secondaryCounter + 59;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int guard = 4 / 0;
        }
    }

    /**
     * NudgeCardDisplayed is set to true on the tracker before the event is tracked, so the flag is
     * present when Shuffle Card Arrived is recorded; both branches do the same.
     */
    @Subscribe
    public void onEvent(ShuffleCardArrivedEvent shuffleCardArrivedEvent) {
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.putTrackerParam("NudgeCardDisplayed", true);
            this.eventSink.trackEventWithParams("Shuffle Card Arrived", shuffleCardArrivedEvent.getValues());
        } else {
            this.eventSink.putTrackerParam("NudgeCardDisplayed", true);
            this.eventSink.trackEventWithParams("Shuffle Card Arrived", shuffleCardArrivedEvent.getValues());
        }
        i = secondaryCounter + 65;
        primaryCounter = i % 128;
    }

    /**
     * Viewing a shuffle card sets the same NudgeCardDisplayed flag before tracking Shuffle Card
     * Viewed.
     */
    @Subscribe
    public void onEvent(ShuffleCardViewedEvent shuffleCardViewedEvent) {
        int i = secondaryCounter + 67;
        primaryCounter = i % 128;
        this.eventSink.putTrackerParam("NudgeCardDisplayed", true);
        this.eventSink.trackEventWithParams("Shuffle Card Viewed", shuffleCardViewedEvent.getValues());
        i = secondaryCounter + 39;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int guard = 88 / 0;
        }
    }

    /**
     * Skipped Phone Update Flow tracks toMap; odd + 117 is even, so the else branch runs.
     */
    @Subscribe
    public void onEvent(DriverIdRequest driverIdRequest) {
        int i = primaryCounter + 117;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithParams("Skipped Phone Update Flow", driverIdRequest.toMap());
            Object obj = null;
            obj.hashCode();
        } else {
            this.eventSink.trackEventWithParams("Skipped Phone Update Flow", driverIdRequest.toMap());
        }
        i = secondaryCounter + 85;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Bid Queue Count sends the wrapper's asMap; even + 83 is odd, so the else branch runs.
     */
    @Subscribe
    public void onEvent(MapWrapper mapWrapper) {
        int i = secondaryCounter + 83;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.trackEventWithParams("Bid Queue Count", mapWrapper.asMap());
            Object obj = null;
            obj.hashCode();
        } else {
            this.eventSink.trackEventWithParams("Bid Queue Count", mapWrapper.asMap());
        }
    }

    /**
     * Shuffle Card Link Selected carries getDetails as properties.
     */
    @Subscribe
    public void onEvent(ShuffleCardLinkEvent shuffleCardLinkEvent) {
        int i = secondaryCounter + 111;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Shuffle Card Link Selected", shuffleCardLinkEvent.getDetails());
        i = primaryCounter + 123;
        secondaryCounter = i % 128;
    }

    /**
     * Booking Expired merges attributes, then uses the common-params variant of tracking.
     */
    @Subscribe
    public void onEvent(BookingExpiredEvent e) {
        int i = primaryCounter + 99;
        secondaryCounter = i % 128;
        this.eventSink.addTrackerParams(e.getAttributes());
        this.eventSink.trackEventWithCommonParams("Booking Expired", e.getParams());
        i = secondaryCounter + 43;
        primaryCounter = i % 128;
    }

    /**
     * Display Booking merges attributes and sends getId through trackEventWithCommonParams.
     */
    @Subscribe
    public void onEvent(DisplayBookingEvent e) {
        int i = primaryCounter + 125;
        secondaryCounter = i % 128;
        this.eventSink.addTrackerParams(e.getAttributes());
        this.eventSink.trackEventWithCommonParams("Display Booking", e.getId());
        i = secondaryCounter + 19;
        primaryCounter = i % 128;
    }

    /**
     * App Open tracks getParams; odd + 101 is even, so the first branch runs.
     */
    @Subscribe
    public void onEvent(AppOpenEvent appOpenEvent) {
        int i = primaryCounter + 101;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.trackEventWithParams("App Open", appOpenEvent.getParams());
        } else {
            this.eventSink.trackEventWithParams("App Open", appOpenEvent.getParams());
            Object[] array = null;
            int length = array.length;
        }
        i = secondaryCounter + 101;
        primaryCounter = i % 128;
    }

    /**
     * Onboarding Complete passes getId as its property map.
     */
    @Subscribe
    public void onEvent(OnboardingCompleteEvent onboardingCompleteEvent) {
        int i = secondaryCounter + 5;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Onboarding Complete", onboardingCompleteEvent.getId());
        i = secondaryCounter + 89;
        primaryCounter = i % 128;
    }

    /**
     * Tampered APK Blocked and Tampered APK View both send the event's getId as properties.
     */
    @Subscribe
    public void onEvent(TamperedApkBlockedEvent event) {
        int i = primaryCounter + 87;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Tampered APK Blocked", event.getId());
        i = secondaryCounter + 3;
        primaryCounter = i % 128;
    }

    @Subscribe
    public void onEvent(TamperedApkViewEvent event) {
        int i = secondaryCounter + 125;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Tampered APK View", event.getId());
        // even + 27 is odd, so the method returns here.
        i = secondaryCounter + 27;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        Object[] array = null;
        int length = array.length;
    }

    /**
     * Navigated To Play Store tracks getLabel; odd + 37 is even, so the method returns at the next
     * test.
     */
    @Subscribe
    public void onEvent(PlayStoreEvent event) {
        int i = secondaryCounter + 45;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Navigated To Play Store", event.getLabel());
        i = primaryCounter + 37;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int guard = 94 / 0;
    }

    /**
     * Records the named participant event with getLabel; odd + 79 is even, so it returns early.
     */
    @Subscribe
    public void onEvent(NullParticipantEvent event) {
        int i = secondaryCounter + 21;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Null Participant Id In SelfKill", event.getLabel());
        i = primaryCounter + 79;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    public void onEvent(OtpSkipEvent event) {
        int i = primaryCounter + 83;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithCommonParams("OTP verification skip clicked", event.getParams());
        // odd + 107 is even, so the method returns at the test below.
        i = primaryCounter + 107;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        Object[] array = null;
        int length = array.length;
    }

    /**
     * Retry Photo Upload uses the common-params variant; odd + 121 is even, so the else branch
     * runs.
     */
    @Subscribe
    public void onEvent(RetryPhotoUploadEvent event) {
        int i = primaryCounter + 121;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithCommonParams("Retry Photo Upload", event.getParams());
            Object obj = null;
            obj.hashCode();
        } else {
            this.eventSink.trackEventWithCommonParams("Retry Photo Upload", event.getParams());
        }
    }

    /**
     * The OTP failure dialog actions (same number, update number, popup shown, okay, new number)
     * each send one common-params event built from getParams.
     */
    @Subscribe
    public void onEvent(OtpSameNumberEvent event) {
        int i = primaryCounter + 87;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithCommonParams("OTP verification failure same number clicked", event.getParams());
        i = secondaryCounter + 27;
        primaryCounter = i % 128;
    }

    @Subscribe
    public void onEvent(UpdateNumberEvent event) {
        int i = primaryCounter + 61;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithCommonParams("Update number clicked", event.getParams());
        i = secondaryCounter + 1;
        primaryCounter = i % 128;
    }

    @Subscribe
    public void onEvent(OtpFailurePopupEvent event) {
        int i = primaryCounter + 47;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithCommonParams("OTP verification failure popup shown", event.getParams());
        i = secondaryCounter + 97;
        primaryCounter = i % 128;
    }

    @Subscribe
    public void onEvent(OtpOkayEvent event) {
        int i = secondaryCounter + 11;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithCommonParams("OTP verification ops okay clicked", event.getParams());
        i = secondaryCounter + 45;
        primaryCounter = i % 128;
        // even + 45 is odd, so the method returns here.
        if (i % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    @Subscribe
    public void onEvent(OtpNewNumberEvent event) {
        int i = primaryCounter + 87;
        secondaryCounter = i % 128;
        // odd + 87 is even, so the first branch sends the new-number event.
        if (i % 2 == 0) {
            this.eventSink.trackEventWithCommonParams("OTP verification failure new number clicked", event.getParams());
        } else {
            this.eventSink.trackEventWithCommonParams("OTP verification failure new number clicked", event.getParams());
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Login sends common-params tracking; odd + 1 is even, so the else branch runs.
     */
    @Subscribe
    public void onEvent(LoginClickEvent event) {
        int i = primaryCounter + 1;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithCommonParams("Login", event.getParams());
            Object[] array = null;
            int length = array.length;
        } else {
            this.eventSink.trackEventWithCommonParams("Login", event.getParams());
        }
    }

    /**
     * Name and properties both come from the payload. Attributes are merged only when non-null,
     * and in both cases the event is tracked exactly once.
     */
    @Subscribe
    public void onEvent(NamedPayload payload) {
        Map<String, Object> attributes;
        // odd + 73 is even, so the else branch reads the attributes.
        int i = primaryCounter + 73;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            attributes = payload.getAttributes();
            int guard = 64 / 0;
            if (attributes == null) {
                this.eventSink.trackEventWithCommonParams(payload.getName(), payload.getParams());
                return;
            }
        } else {
            attributes = payload.getAttributes();
            // A null attribute map skips the merge entirely and sends the event at once, returning
            // before the counter update below.
            if (attributes == null) {
                this.eventSink.trackEventWithCommonParams(payload.getName(), payload.getParams());
                return;
            }
        }
        // even + 101 is odd, so the else branch merges the non-null attributes before the final
        // tracking call.
        i = secondaryCounter + 101;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.addTrackerParams(attributes);
            int guard = 64 / 0;
        } else {
            this.eventSink.addTrackerParams(attributes);
        }
        this.eventSink.trackEventWithCommonParams(payload.getName(), payload.getParams());
    }

    /**
     * Background Services sends getId as properties; even + 41 is odd, so the method returns.
     */
    @Subscribe
    public void onEvent(BackgroundServicesEvent event) {
        int i = primaryCounter + 91;
        secondaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Background Services", event.getId());
        i = secondaryCounter + 41;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        Object[] array = null;
        int length = array.length;
    }

    /**
     * Redirected to Default Screen tracks getLabel; even + 39 is odd, so the else branch runs.
     */
    @Subscribe
    public void onEvent(RedirectDefaultEvent label) {
        int i = secondaryCounter + 39;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.trackEventWithParams("Redirected to Default Screen", label.getLabel());
            Object[] array = null;
            int length = array.length;
        } else {
            this.eventSink.trackEventWithParams("Redirected to Default Screen", label.getLabel());
        }
        // After the update primaryCounter is odd, so odd + 97 is even and the method returns.
        i = primaryCounter + 97;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        Object[] array2 = null;
        int length2 = array2.length;
    }

    /**
     * Here the event name comes from getParams and the properties from getId; odd + 9 is even, so
     * the first branch runs.
     */
    @Subscribe
    public void onEvent(GenericPromptEvent promptEvent) {
        int i = primaryCounter + 9;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.trackEventWithParams(promptEvent.getParams(), promptEvent.getId());
        } else {
            this.eventSink.trackEventWithParams(promptEvent.getParams(), promptEvent.getId());
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * The other-device login flow is split across dialog action, OTP submit, KTP submit and
     * success events, each a plain params event.
     */
    @Subscribe
    public void onEvent(OtherDeviceDialogEvent event) {
        int i = secondaryCounter + 43;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Logged In With Other Device Dialog Action", event.getParams());
        i = secondaryCounter + 77;
        primaryCounter = i % 128;
    }

    @Subscribe
    public void onEvent(OtherDeviceOtpEvent event) {
        // odd + 57 is even, so the else branch sends the OTP submit event.
        int i = primaryCounter + 57;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithParams("Logged In With Other Device Otp Submit", event.getId());
            Object obj = null;
            obj.hashCode();
        } else {
            this.eventSink.trackEventWithParams("Logged In With Other Device Otp Submit", event.getId());
        }
        i = secondaryCounter + 7;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        Object[] array = null;
        int length = array.length;
    }

    @Subscribe
    public void onEvent(SourceInfo sourceInfo) {
        // even + 41 is odd, so the else branch sends the KTP submit event.
        int i = secondaryCounter + 41;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.trackEventWithParams("Logged In With Other Device Ktp Submit", sourceInfo.getSourceMap());
            int guard = 90 / 0;
        } else {
            this.eventSink.trackEventWithParams("Logged In With Other Device Ktp Submit", sourceInfo.getSourceMap());
        }
    }

    @Subscribe
    public void onEvent(ServiceTypeEvent serviceTypeEvent) {
        int i = primaryCounter + 123;
        secondaryCounter = i % 128;
        // Success uses toSourceMap; the following odd + 15 is even, so the method returns.
        this.eventSink.trackEventWithParams("Logged In With Other Device Successful", serviceTypeEvent.toSourceMap());
        i = primaryCounter + 15;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int guard = 65 / 0;
    }

    /**
     * Only merges attributes into the tracker; no event is sent, so the values ride along on later
     * events.
     */
    @Subscribe
    public void onEvent(TimestampedAttributes attributes) {
        int i = primaryCounter + 87;
        secondaryCounter = i % 128;
        this.eventSink.addTrackerParams(attributes.getAttributes());
        i = primaryCounter + 79;
        secondaryCounter = i % 128;
    }

    /**
     * Like TimestampedAttributes, this only merges parameters; odd + 107 is even, so the else
     * branch does it.
     */
    @Subscribe
    public void onEvent(ImeiConsentConfig config) {
        int i = primaryCounter + 107;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.addTrackerParams(config.getAttributes());
            int guard = 31 / 0;
        } else {
            this.eventSink.addTrackerParams(config.getAttributes());
        }
        i = primaryCounter + 89;
        secondaryCounter = i % 128;
    }

    /**
     * Reads a set from target and joins it with joinNames; a non-Set result throws
     * ClassCastException at the cast.
     */
    private String getSetNames() {
        int i = primaryCounter + 15;
        secondaryCounter = i % 128;
        String joinNames = joinNames((Set) invokeOnTarget());
        i = primaryCounter + 51;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return joinNames;
    }

    /**
     * Same join as getSetNames, but the counter update afterwards writes primaryCounter from
     * secondaryCounter.
     */
    private String getTagNames() {
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        String joinNames = joinNames((Set) invokeOnTarget());
        i = secondaryCounter + 29;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int guard = 82 / 0;
        }
        return joinNames;
    }

    /**
     * Joins the names in the set's own iteration order with ", ". Example: {"a","b"} builds "a, b,
     * " and the trailing two characters are cut to give "a, b". An empty set returns the
     * decryptString result early. A null set fails at isEmpty.
     */
    private String joinNames(Set<String> set) {
        // even + 25 is odd, so the else-if path tests for an empty set.
        int i = secondaryCounter + 25;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            boolean empty = set.isEmpty();
            int guard = 57 / 0;
            if (empty) {
                i = primaryCounter + 97;
                secondaryCounter = i % 128;
                return decryptString(new char[]{}).intern();
            }
        } else if (set.isEmpty()) {
            i = primaryCounter + 97;
            secondaryCounter = i % 128;
            return decryptString(new char[]{}).intern();
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String name : set) {
            stringBuilder.append(name);
            stringBuilder.append(", ");
        }
        // The substring is safe for a non-empty set because at least one ", " was appended; any
        // exception still falls back to the same value as the empty case.
        try {
            String joined = stringBuilder.toString();
            return joined.substring(0, joined.length() - 2);
        } catch (Exception e) {
            return decryptString(new char[]{}).intern();
        }
    }

    /**
     * Replaces the tracker's driver with the supplied info, the same call sign-in makes with the
     * profile and FCM token.
     */
    @Subscribe
    public void onEvent(AnalyticsDriverInfo driverInfo) {
        int i = primaryCounter + 3;
        secondaryCounter = i % 128;
        this.eventSink.setDriver(driverInfo);
        i = primaryCounter + 13;
        secondaryCounter = i % 128;
    }

    /**
     * Merges driver user properties into the tracker without sending an event.
     */
    @Subscribe
    public void onEvent(DriverUserProperties userProperties) {
        int i = secondaryCounter + 49;
        primaryCounter = i % 128;
        this.eventSink.addTrackerParams(userProperties.getAttributes());
        i = primaryCounter + 37;
        secondaryCounter = i % 128;
    }

    /**
     * Merges the event's attributes only; odd + 97 is even, so the else branch does it.
     */
    @Subscribe
    public void onEvent(UlyssesEnabledEvent event) {
        int i = primaryCounter + 97;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.addTrackerParams(event.getAttributes());
            Object[] array = null;
            int length = array.length;
        } else {
            this.eventSink.addTrackerParams(event.getAttributes());
        }
    }

    /**
     * The event supplies its own name and view of attributes; even + 59 is odd, so the first
     * branch runs.
     */
    @Subscribe
    public void onEvent(DropOffStartEvent event) {
        int i = secondaryCounter + 59;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithParams(event.getName(), event.getAttributesView());
        } else {
            this.eventSink.trackEventWithParams(event.getName(), event.getAttributesView());
            int guard = 89 / 0;
        }
    }

    /**
     * Name from getDetails, properties from getId, sent as a plain params event.
     */
    @Subscribe
    public void onEvent(NamedTrackingEvent event) {
        int i = secondaryCounter + 17;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams(event.getDetails(), event.getId());
        i = secondaryCounter + 115;
        primaryCounter = i % 128;
    }

    /**
     * Merges only user properties; the second update, odd + 79, is even, so the test is false.
     */
    @Subscribe
    public void onEvent(PickupRatingSegmentEvent event) {
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        this.eventSink.addTrackerParams(event.getUserProperties());
        i = primaryCounter + 79;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int guard = 16 / 0;
        }
    }

    /**
     * The event is tracked before its user properties are merged, so those properties are not yet
     * merged when this event is sent.
     */
    @Subscribe
    public void onEvent(AnalyticsEvent e) {
        int i = secondaryCounter + 71;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams(e.getName(), e.getAttributesView());
        this.eventSink.addTrackerParams(e.getUserProperties());
        i = secondaryCounter + 19;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        Object[] array = null;
        int length = array.length;
    }

    /**
     * Parameters only; odd + 69 is even, so the first branch merges them.
     */
    @Subscribe
    public void onEvent(IncomeSummaryParams event) {
        int i = primaryCounter + 69;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            this.eventSink.addTrackerParams(event.getAttributes());
        } else {
            this.eventSink.addTrackerParams(event.getAttributes());
            Object obj = null;
            obj.hashCode();
        }
        i = primaryCounter + 75;
        secondaryCounter = i % 128;
    }

    /**
     * Tracks first and merges params second, so the merged params follow this event rather than
     * being merged before it; odd + 109 selects the else branch.
     */
    @Subscribe
    public void onEvent(ParamLogEvent event) {
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithParams(event.getId(), event.getSource());
            this.eventSink.addTrackerParams(event.getParams());
            Object[] array = null;
            int length = array.length;
        } else {
            this.eventSink.trackEventWithParams(event.getId(), event.getSource());
            this.eventSink.addTrackerParams(event.getParams());
        }
    }

    /**
     * Same track-then-merge order as ParamLogEvent; odd + 79 is even, so the else branch runs and
     * the later odd + 43 returns early.
     */
    @Subscribe
    public void onEvent(FlowEvent event) {
        int i = primaryCounter + 79;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEventWithParams(event.getId(), event.getSource());
            this.eventSink.addTrackerParams(event.getParams());
            int guard = 1 / 0;
        } else {
            this.eventSink.trackEventWithParams(event.getId(), event.getSource());
            this.eventSink.addTrackerParams(event.getParams());
        }
        i = primaryCounter + 43;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int guard = 30 / 0;
    }

    /**
     * Tracks the event's source map under its own id without merging anything.
     */
    @Subscribe
    public void onEvent(ValueEvent event) {
        int i = secondaryCounter + 119;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams(event.getId(), event.getSource());
        i = primaryCounter + 77;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int guard = 45 / 0;
        }
    }

    /**
     * Merges attributes only; odd + 31 is even, so execution reaches the final merge.
     */
    @Subscribe
    public void onEvent(TrackerParamsEvent event) {
        int i = primaryCounter + 31;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.addTrackerParams(event.getAttributes());
            Object obj = null;
            obj.hashCode();
            return;
        }
        this.eventSink.addTrackerParams(event.getAttributes());
    }

    /**
     * Driver Profile Sync Failed is name-only; even + 71 is odd, so the first branch sends it.
     */
    @Subscribe
    public void onEvent(ProfileSyncFailedEvent profileSyncFailedEvent) {
        int i = secondaryCounter + 71;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            this.eventSink.trackEvent("Driver Profile Sync Failed");
        } else {
            this.eventSink.trackEvent("Driver Profile Sync Failed");
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Driver Profile Empty carries the rating map; odd + 113 is even, so the test afterwards is
     * false.
     */
    @Subscribe
    public void onEvent(ProfileEmptyEvent profileEmptyEvent) {
        int i = secondaryCounter + 79;
        primaryCounter = i % 128;
        this.eventSink.trackEventWithParams("Driver Profile Empty", profileEmptyEvent.getRatingMap());
        i = primaryCounter + 113;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Permutes the input with stringKey, then mixes every character from the start index onward
     * and returns the characters after the first four. primaryCounter is odd, so odd + 117 is even
     * and the start index is 4.
     */
    private static String decryptString(char[] encoded) {
        int i = primaryCounter + 117;
        secondaryCounter = i % 128;
        char[] decoded;
        int index;
        if (i % 2 != 0) {
            decoded = CharPermuter.permute(stringKey, encoded);
            index = 5;
        } else {
            decoded = CharPermuter.permute(stringKey, encoded);
            index = 4;
        }
        // Inside the loop even + 61 is odd, so each step takes the XOR path at the bottom and
        // advances by one.
        while (index < decoded.length) {
            i = secondaryCounter + 61;
            primaryCounter = i % 128;
            if (i % 2 == 0) {
                int remainder = index % 3;
                decoded[index] = (char) (int) ((decoded[index] | decoded[index - 5]) % (remainder / stringKey));
                index += 120;
                continue;
            }
            // Each character is XORed with one of the first four characters (index % 4) and with
            // (index - 4) * stringKey, then narrowed back to a char.
            long mixed = decoded[index] ^ decoded[index % 4];
            long offset = index - 4;
            decoded[index] = (char) (int) (mixed ^ offset * stringKey);
            index++;
        }
        // The first four permuted characters only seed the mixing and are dropped; fewer than four
        // characters makes the count negative and the String constructor throws.
        String string = new String(decoded, 4, decoded.length - 4);
        i = primaryCounter + 71;
        secondaryCounter = i % 128;
        return string;
    }

    // Reads a value from the target object through reflection; failures are rethrown unwrapped.
    private Object invokeOnTarget() {
        try {
            // A class is resolved from fixed arguments on every call, its method is found with no
            // parameter types and invoked on target with no arguments, so each call repeats the
            // whole reflective lookup.
            return ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("", (Class[]) null).invoke(target, (Object[]) null);
        } catch (Throwable e) {
            // Method.invoke wraps the called method's exception in InvocationTargetException;
            // rethrowing the cause surfaces that original exception, while lookup errors without a
            // cause are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged without a throws clause;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
