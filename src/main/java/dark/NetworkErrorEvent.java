/*
 * Analytics event for a request whose call threw before any response existed, holding the request
 * and an error message. getAttributesView returns a map with four entries: the message, URL,
 * method and masked header text. Unlike the HTTP error event it has no status code or body.
 * Equality and hash combine the request and the message.
 */
package dark;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event for a request that failed before any response arrived. It shares its event name
 * with HttpErrorResponseEvent.
 */
public final class NetworkErrorEvent extends AnalyticsEvent {
    private final String message;
    private final Request request;

    public NetworkErrorEvent(Request request2, String str) {
        // Mask 6 marks the two maps passed as null as defaulted, so only the event name is set
        // here.
        super("API Error Event", (Map) null, (Map) null, 6, (DefaultConstructorMarker) null);
        this.request = request2;
        this.message = str;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The message is stored as given under the key "Error message", next to the same
        // snake_case request keys that HttpErrorResponseEvent uses.
        return MapsKt.mapOf(TuplesKt.to("Error message", this.message), TuplesKt.to("request_url", this.request.url().toString()), TuplesKt.to("request_method", this.request.method()), TuplesKt.to("request_headers", describeHeaders(this.request.headers())));
    }

    /**
     * Produces one "Name: value" line per header. Credential and cookie values are masked, with
     * names compared case-insensitively, the same as HttpErrorResponseEvent.
     */
    private static String describeHeaders(Headers headers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = headers.size(); i < size; i++) {
            String name = headers.name(i);
            boolean hidden = name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Cookie") || name.equalsIgnoreCase("Set-Cookie");
            // A masked header keeps its name, for example "Set-Cookie: ██". Every line ends in a
            // newline, the last one included.
            sb.append(name).append(": ").append(hidden ? "██" : headers.value(i)).append('\n');
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkErrorEvent) {
                NetworkErrorEvent networkErrorEvent = (NetworkErrorEvent) obj;
                // Both the request and the message must match; each comparison allows null.
                if (!Intrinsics.areEqual(this.request, networkErrorEvent.request) || !Intrinsics.areEqual(this.message, networkErrorEvent.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Request request2 = this.request;
        int i = 0;
        // The request hash is multiplied by 31 and the message hash is added, with null counting
        // as 0; request hash 2 and message hash 5 give 67.
        int hashCode = (request2 != null ? request2.hashCode() : 0) * 31;
        String str = this.message;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "NetworkErrorEvent(request=" + this.request + ", message=" + this.message + ")";
    }
}
