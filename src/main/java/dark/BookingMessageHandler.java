/*
 * Filters and forwards notification bundles that carry a booking message as JSON under the
 * "messageModel" key. shouldHandle parses that JSON and accepts only five message types, and only
 * while booking messaging is enabled and the "ulysses" toggle is off. process repeats the
 * messaging check and skips work while the driver session is unavailable. It then re-serializes
 * the message and hands it to the JobMessageFactory, whose parsed result is executed. New-job and
 * self-kill messages keep a Participant model, while cancel, close and edit messages are re-read
 * with a message-and-order-number model.
 */
package dark;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class BookingMessageHandler extends BaseNotificationExtender {
    private final Gson gson;
    private final JobMessageFactory dispatcher;
    private final FirebaseConfigService featureFlags;
    private DriverStatusService session;
    private FeatureToggles featureToggles;

    public BookingMessageHandler(JobMessageFactory dispatcher, FirebaseConfigService featureFlags, DriverStatusService session, FeatureToggles featureToggles) {
        this.dispatcher = dispatcher;
        this.featureFlags = featureFlags;
        this.session = session;
        this.featureToggles = featureToggles;
        this.gson = new Gson();
    }

    @Override
    public boolean shouldHandle(Bundle data) {
        String messageModel = data.getString("messageModel");
        BookingMessage message = gson.fromJson(messageModel, BookingMessage.class);
        // Parsing runs before the flag check, so malformed messageModel JSON makes Gson throw here
        // even when messaging is disabled.
        if (!featureFlags.isBookingMessagingEnabled() || message == null || StringUtils3.isBlank(message.type)) {
            return false;
        }
        if (featureToggles.isEnabled("ulysses")) {
            return false;
        }
        switch (message.type) {
            case "NEW_BOOKING_JOB":
            case "SELF_KILL":
            case "CANCEL_BOOKING":
            case "CLOSE_BOOKING":
            case "EDITED_BOOKING":
                return true;
            default:
                return false;
        }
    }

    @Override
    public void process(Bundle data) {
        if (!featureFlags.isBookingMessagingEnabled()) {
            return;
        }
        // Messages that arrive while the session reports unavailable are dropped, not queued.
        if (session.isUnavailable()) {
            return;
        }
        String messageModel = data.getString("messageModel");
        BookingMessage booking = gson.fromJson(messageModel, BookingMessage.class);
        switch (booking.type) {
            case "NEW_BOOKING_JOB":
            case "SELF_KILL":
                dispatcher.parseMessage(booking.toJson()).parse().execute();
                break;
            case "CANCEL_BOOKING":
            case "CLOSE_BOOKING":
            case "EDITED_BOOKING":
                // The same JSON is parsed a second time so that the model is read as a message and
                // order number instead of a Participant.
                BookingActionMessage bookingActionMessage = gson.fromJson(messageModel, BookingActionMessage.class);
                dispatcher.parseMessage(bookingActionMessage.toJson()).parse().execute();
                break;
            default:
        }
    }

    static class BookingModel {
        @SerializedName("message")
        String message;

        @SerializedName("orderNo")
        String orderNo;
    }

    static class BookingMessage {
        @SerializedName("type")
        private String type;

        @SerializedName("model")
        private Participant model;

        private BookingMessage() {
        }

        /**
         * Rebuilds JSON from only the type and model fields, so any other properties in the
         * incoming message are left out of what the dispatcher receives.
         */
        private String toJson() {
            JsonObject message = new JsonObject();
            message.addProperty("type", type);
            Gson gson = new Gson();
            message.add("model", gson.toJsonTree(model));

            return message.toString();
        }
    }

    static class BookingActionMessage {
        @SerializedName("type")
        private String type;

        @SerializedName("model")
        BookingModel model;

        private BookingActionMessage() {
        }

        private String toJson() {
            JsonObject message = new JsonObject();
            message.addProperty("type", type);
            Gson gson = new Gson();
            message.add("model", gson.toJsonTree(model));

            return message.toString();
        }
    }

}
