package dark;

/** The driver events that the app acts on: RE_FR (face re-verification due), or none. */
public enum DriverEvents {
    RE_FR("RE_FR"),
    NO_EVENT("NO_EVENT");

    private final String event;

    DriverEvents(String event) {
        this.event = event;
    }

    public final String getEvent() {
        return event;
    }
}
