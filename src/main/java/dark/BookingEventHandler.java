/*
 * Turns one incoming event into a BookingAction, using the event's type string and its JSON
 * payload. parse first reduces the type string to an action code from 0 to 4. If the payload has a
 * "model" object, parse deserializes it with the inherited gson into the class for that code. It
 * then wraps the result in an action built from the collaborators stored by the constructor. For a
 * new booking, the participant's bid status is also posted on the event bus before the action is
 * returned. Unknown types, and any payload without "model", yield the shared NoOpCompletion
 * instance.
 */
package dark;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import org.greenrobot.eventbus.EventBus;

public class BookingEventHandler extends MessageParser {
    private JsonObject payload;
    private String eventType;
    private Context context;

    private EventBus eventBus;
    private final FirebaseConfigService driverStore;
    private final RecentParticipantQueue dispatcher;
    private final VirginParticipantQueue bookingStore;
    private DriverPreferencesService statusProvider;
    private AnalyticsEvents bookingFactory;
    private final VehicleTypeHelper tracker;

    public BookingEventHandler(Gson
                                       gson, EventBus eventBus,
                               Context applicationContext, RecentParticipantQueue trackDispatcher,
                               VirginParticipantQueue participantCache, JsonObject data,
                               String type, AnalyticsEvents bookingFactory,
                               FirebaseConfigService driverStore,
                               DriverPreferencesService statusProvider,
                               VehicleTypeHelper tracker) { super(gson);

        this.eventBus = eventBus;
        this.context = applicationContext;
        this.dispatcher = trackDispatcher;
        this.bookingStore = participantCache;
        this.payload = data;
        this.eventType = type;
        this.bookingFactory = bookingFactory;
        this.driverStore = driverStore;
        this.statusProvider = statusProvider;
        this.tracker = tracker;
    }

    @Override
    public BookingAction
    parse() {
        JsonObject model = null;
        Participant participant;
        ModifiedBookingResponse bodyData;
        ParticipantRecord participantData;
        CancelledBookingResponse cancelledBookingResponse;

        // The string codes are first mapped to ints 0 to 4, with -1 for any other value, and the
        // second switch is keyed on those ints, so adding an event type needs an entry in both
        // switches. As with any Java string switch, a null eventType throws NullPointerException
        // here.
        String type = this.eventType;
        int action;
        switch (type) {
            case "CLOSE_BOOKING":
                action = 4;
                break;
            case "CANCEL_BOOKING":
                action = 1;
                break;
            case "NEW_BOOKING_JOB":
                action = 0;
                break;
            case "EDITED_BOOKING":
                action = 2;
                break;
            case "SELF_KILL":
                action = 3;
                break;
            default:
                action = -1;
                break;
        }

        switch (action) {
            case 0:
                if (this.payload.has("model")) {
                    // Each branch turns the model object back into a string and parses that string
                    // with gson into the class for its code.
                    model = this.payload.getAsJsonObject("model");
                    participant = gson.fromJson(model.toString(), Participant.class);
                    // The bid status is posted before the action is constructed, so subscribers
                    // receive it even though the returned action has not run yet; the current
                    // auto-bid flag is read at parse time.
                    postParticipantStatus(participant, this.statusProvider.getAutoBid());
                    return new NewBookingAction(this.context, participant, this.driverStore,
                            this.bookingStore, this.dispatcher, this.bookingFactory,
                            this.eventBus);
                }
                break;
            case 1:
                if (this.payload.has("model")) {
                    model = this.payload.getAsJsonObject("model");
                    cancelledBookingResponse = gson.fromJson(model.toString(), CancelledBookingResponse.class);
                    return new CancelledBookingAction(this.context, cancelledBookingResponse, this.tracker);
                }
                break;
            case 2:
                if (this.payload.has("model")) {
                    model = this.payload.getAsJsonObject("model");
                    bodyData = gson.fromJson(model.toString(), ModifiedBookingResponse.class);
                    return new ModifiedBookingAction(this.context, bodyData);
                }
                break;
            case 3:
                if (this.payload.has("model")) {
                    model = this.payload.getAsJsonObject("model");
                    participantData = gson.fromJson(model.toString(), ParticipantRecord.class);
                    return new SelfKillBookingJob(this.context, participantData, this.eventBus);
                }
                break;
            // This last case has no break, but the effect is the same as the others: when "model"
            // is missing, control leaves the switch and reaches the no-op return.
            case 4:
                if (this.payload.has("model")) {
                    model = this.payload.getAsJsonObject("model");
                    CloseBookingRequest bookingClosed = gson.fromJson(model.toString(),
                            CloseBookingRequest.class);
                    return new CloseBookingAction(this.context, bookingClosed);
                }
        }

        // Reached for code -1 and for every known code whose payload lacks "model".
        return NoOpCompletion.INSTANCE;
    }

    /**
     * Pairs the participant's UUID with the bid flag and posts it wrapped in a MapSource on this
     * handler's bus.
     */
    private void postParticipantStatus(Participant participant,Boolean isBidEnabled){
        ParticipantBidStatus participantBidStatus = new ParticipantBidStatus(participant.getParticipantUuid(),isBidEnabled);
        this.eventBus.post(new MapSource(participantBidStatus));
    }
}
