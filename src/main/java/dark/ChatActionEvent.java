package dark;

/** An action taken on a booking's chat, with where it was taken from. */
public final class ChatActionEvent extends AnalyticsEvent {

    public ChatActionEvent(String action, String bookingId, int serviceType, String via) {
        super("Chat Action", null, null, 6, null);
        putAttribute("Action", action);
        putAttribute("Booking Id", bookingId);
        putAttribute("Service Type", serviceType);
        putAttribute("Via", via);
    }
}
