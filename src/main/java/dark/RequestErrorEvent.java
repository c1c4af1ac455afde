package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under its request's name, with the common params.
 * (`ErrorEvent` is the QR payment screen's enum of error event names.)
 */
public final class RequestErrorEvent {
    public final Request request;
    private final Map<String, Object> params;

    public RequestErrorEvent(Request request, Map<String, Object> params) {
        this.request = request;
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** The failed request, by the name that the event is tracked under. */
    public static final class Request {
        private final String name;

        public Request(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
