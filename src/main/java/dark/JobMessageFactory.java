/*
 * Turns a JSON message body into a MessageParser. If the "type" field is one of BOOKING_TYPES, the
 * message goes to a BookingEventHandler. Any other type goes to an ActionFactory, and a message
 * without a type gets the shared NoOpEventHandler. The factory keeps no per-message state. It
 * stores the services from its constructor and hands each handler a subset, along with the parsed
 * JsonObject and the type string.
 */
package dark;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import org.greenrobot.eventbus.EventBus;

@Deprecated
public class JobMessageFactory {

  /**
   * Type strings routed to BookingEventHandler. Matching is exact and case-sensitive, so adding a
   * string here moves that type away from ActionFactory.
   */
  public static final String[] BOOKING_TYPES = {
      "NEW_BOOKING_JOB",
      "NEW_JOB_BIDDING",
      "CANCEL_BOOKING",
      "SELF_KILL",
      "CLOSE_BOOKING",
      "EDITED_BOOKING"
  };
  private Gson gson;
  private EventBus eventBus;
  private Context context;
  private AnalyticsEvents tripService;
  private DriverProfilePrefs driverProfileService;
  private RecentParticipantQueue driverService;
  private final VirginParticipantQueue bookingRepository;
  private final FirebaseConfigService jobRepository;
  private VehicleTypeHelper driverConfig;
  private BookingOrderService bookingService;
  private GopayCustomerStore shipmentService;
  private DriverPreferencesService driverPreferencesService;
  private DriverSessionRepository pricingService;
  private DriverStatusService driverStatusService;
  private DriverAnalyticsTracker paymentService;

  public JobMessageFactory(Gson gson, EventBus eventBus, Context context, AnalyticsEvents tripService, DriverProfilePrefs driverProfileService, RecentParticipantQueue driverService, VirginParticipantQueue bookingRepository, FirebaseConfigService jobRepository, VehicleTypeHelper driverConfig, BookingOrderService bookingService, GopayCustomerStore shipmentService, DriverPreferencesService driverPreferencesService, DriverSessionRepository pricingService, DriverStatusService driverStatusService, DriverAnalyticsTracker paymentService) {

    this.gson = gson;
    this.eventBus = eventBus;
    this.context = context;
    this.tripService = tripService;
    this.driverProfileService = driverProfileService;
    this.driverService = driverService;
    this.bookingRepository = bookingRepository;
    this.jobRepository = jobRepository;
    this.driverConfig = driverConfig;
    this.bookingService = bookingService;
    this.shipmentService = shipmentService;
    this.driverPreferencesService = driverPreferencesService;
    this.pricingService = pricingService;
    this.driverStatusService = driverStatusService;
    this.paymentService = paymentService;
  }

  public MessageParser parseMessage(String messageBody) {

    // The whole body is parsed at once. Malformed JSON makes Gson throw, and that exception
    // propagates to the caller.
    JsonObject jobDetails = gson.fromJson(messageBody.toString(), JsonObject.class);
    if (jobDetails.has("type")) {
      String actionType = jobDetails.get("type").getAsString();
      // A new list is built from the array on every call to test membership. For example,
      // "CANCEL_BOOKING" goes to BookingEventHandler, while a type not in the array goes to
      // ActionFactory.
      if(new ArrayList<String>(Arrays.asList(BOOKING_TYPES)).contains(actionType)){
        return new BookingEventHandler(
            gson,
            eventBus,
            context,
            driverService,
            bookingRepository,
            jobDetails,
            actionType,
            tripService, jobRepository, driverPreferencesService, driverConfig);
      } else {
        return new ActionFactory(
            context,
            gson, jobDetails,
            actionType, driverProfileService, driverConfig, shipmentService, pricingService, driverStatusService, paymentService);
      }
    }
    // Reached only when the message has no "type" field.
    return NoOpEventHandler.INSTANCE;
  }
}
