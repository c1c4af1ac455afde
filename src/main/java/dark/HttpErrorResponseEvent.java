/*
 * Analytics event for an HTTP response whose status is not a success, turning the OkHttp request
 * and response into string attributes for the tracker. Each call to getAttributesView builds a new
 * map from the URL, method, both header sets, status code and body. Header values for credentials
 * and cookies are masked by describeHeaders. Equality and hash depend only on the wrapped
 * Response.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpErrorResponseEvent extends AnalyticsEvent {
    private final Response response;

    public HttpErrorResponseEvent(Response response2) {
        // Only the event name is given; mask 6 sets bits 1 and 2, so the two maps passed as null
        // take their default values.
        super("API Error Event", (Map) null, (Map) null, 6, (DefaultConstructorMarker) null);
        this.response = response2;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Request request = this.response.request();
        hashMap.put("request_url", request.url().toString());
        hashMap.put("request_method", request.method());
        hashMap.put("request_headers", describeHeaders(request.headers()));
        hashMap.put("response_headers", describeHeaders(this.response.headers()));
        hashMap.put("response_code", String.valueOf(this.response.code()));
        // The body text comes from HttpErrors.readResponseBody, which is called again each time
        // the attributes are built.
        hashMap.put("response_body", HttpErrors.readResponseBody(this.response));
        return hashMap;
    }

    private static String describeHeaders(Headers headers) {
        StringBuilder sb = new StringBuilder();
        // Example: headers Accept: json and Cookie: a=1 give "Accept: json\nCookie: ██\n", and an
        // empty header set gives an empty string.
        for (int i = 0, size = headers.size(); i < size; i++) {
            String name = headers.name(i);
            // Names are compared ignoring case, so "authorization" and "set-cookie" are masked as
            // well.
            boolean hidden = name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Cookie") || name.equalsIgnoreCase("Set-Cookie");
            sb.append(name).append(": ").append(hidden ? "██" : headers.value(i)).append('\n');
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HttpErrorResponseEvent) {
                HttpErrorResponseEvent apiErrorEvent = (HttpErrorResponseEvent) obj;
                // Intrinsics.areEqual is a null-tolerant equals, so two events that wrap equal
                // Responses, or both null, are equal.
                if (!Intrinsics.areEqual(this.response, apiErrorEvent.response)) {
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
        Response response2 = this.response;
        if (response2 != null) {
            return response2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ApiErrorEvent(response=" + this.response + ")";
    }
}
