/*
 * Turns a pushed action type and its JSON payload into a BookingAction. parse() maps the type
 * string to a small code, then a second switch binds the payload's "model" object with Gson and
 * wraps it, along with the injected preferences, helpers and services, in the matching action. A
 * type missing from the table, if its payload has a model, becomes a notification built from
 * SwappedMessage. A payload without a model yields NoOpCompletion.
 */
package dark;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ActionFactory extends MessageParser {
   private Context context;
   private final Gson gson2;
   private final JsonObject payload;
   private String actionType;
   private final DriverProfilePrefs store;
   private final VehicleTypeHelper resolver;
   private GopayCustomerStore bookingProvider;
   private DriverSessionRepository eventLogger;
   private DriverStatusService notifier;
   private DriverAnalyticsTracker tracker;

   public ActionFactory(Context context, Gson gson, JsonObject payload, String actionType, DriverProfilePrefs store, VehicleTypeHelper resolver, GopayCustomerStore bookingProvider, DriverSessionRepository eventLogger, DriverStatusService notifier, DriverAnalyticsTracker tracker) {
      super(gson);
      this.context = context;
      // The same Gson instance handed to the superclass, kept here for binding model objects.
      this.gson2 = gson;
      this.payload = payload;
      this.actionType = actionType;
      this.store = store;
      this.resolver = resolver;
      this.bookingProvider = bookingProvider;
      this.eventLogger = eventLogger;
      this.notifier = notifier;
      this.tracker = tracker;
   }

   @Override
   public BookingAction parse() {
      // A null actionType makes this string switch throw NullPointerException. An unmatched string
      // leaves action at -1, which no case below handles, so it reaches the fallback after the
      // switch.
      String type = this.actionType;
      byte action = -1;
      switch(type) {
      case "FORCE_DISSASSOCIATE_VEHICLE":
         action = 0;
         break;
      case "FIRST_TIME_GOPAY_TOPUP":
         action = 2;
         break;
      case "REFRESH_DRIVER_PROFILE":
         action = 4;
         break;
      case "DRIVER_BONUS_MESSAGE":
         action = 3;
         break;
      case "FORCE_SIGNOUT":
         action = 1;
      }

      // Each case needs a "model" key; when it is missing the case breaks out, the fallback check
      // fails too, and NoOpCompletion is returned.
      switch(action) {
      case 0:
         if (this.payload.has("model")) {
            JsonObject model = this.payload.getAsJsonObject("model");
            // The model object is written back to JSON text and bound to the response class by
            // Gson.
            VehicleDisassociationResponse response = this.gson2.fromJson(model.toString(), VehicleDisassociationResponse.class);
            return new VehicleDisassociationAction(response, this.store, this.context);
         }
         break;
      case 1:
         if (this.payload.has("model")) {
            // Expects model to be a JSON object with a string message field; only that text is
            // passed on.
            String message = this.payload.get("model").getAsJsonObject().get("message").getAsString();
            return new ShowMessageAction(message, this.context);
         }
         break;
      case 2:
         if (this.payload.has("model")) {
            JsonObject model = this.payload.getAsJsonObject("model");
            OrderNotification notification = this.gson2.fromJson(model.toString(), OrderNotification.class);
            return new FirstTimeGopayAction(notification, this.bookingProvider, this.context);
         }
         break;
      case 3:
         if (this.payload.has("model")) {
            JsonObject model = this.payload.getAsJsonObject("model");
            PlainMessage message = this.gson2.fromJson(model.toString(), PlainMessage.class);
            // Bound to PlainMessage here, while the fallback binds SwappedMessage; actionType is
            // passed through unchanged.
            return new NotificationJob(this.context, message, this.actionType, this.resolver);
         }
         break;
      case 4:
         if (this.payload.has("model")) {
            // Only the presence of model is checked; its contents are never read.
            return new RefreshProfileAction(this.context, this.eventLogger, this.store, this.resolver, this.notifier, this.tracker);
         }
      }

      // For example, type "PROMO" with {"model":{"title":"Hi","message":"Go"}} yields a
      // NotificationJob whose message has title Hi and message Go.
      if (this.payload.has("model")) {
         JsonObject model = this.payload.getAsJsonObject("model");
         SwappedMessage message = this.gson2.fromJson(model.toString(), SwappedMessage.class);
         return new NotificationJob(this.context, message, this.actionType, this.resolver);
      } else {
         return NoOpCompletion.INSTANCE;
      }
   }
}
