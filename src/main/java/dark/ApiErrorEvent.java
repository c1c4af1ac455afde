/*
 * Builds an analytics event for a failed HTTP exchange from the OkHttp request, the response and a
 * phone number. getParams adds the request URL, method, response code and both bodies, read as
 * UTF-8 text, to the parent's params; getExtras carries only the phone. A missing body, or any
 * exception while reading one, gives an empty string instead of failing the event. The response
 * body is read from a clone of its buffer.
 */
package dark;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

public final class ApiErrorEvent extends RegistrationEvent {
    private final String phone;
    private final Response response;
    private final Request request;
    public static final Companion2 Companion2 = new Companion2((DefaultConstructorMarker) null);

    @Override
    public Map<String, Object> getParams() {
        // Entries below are put into the parent's map, so any key with the same name replaces the
        // parent's value.
        Map<String, Object> params = super.getParams();
        // The request and its URL may both be null; String.valueOf then stores the text "null"
        // under request_url rather than a null value.
        HttpUrl httpUrl = this.request != null ? this.request.url() : null;
        URL url = httpUrl != null ? httpUrl.url() : null;
        // request_method and response_code are stored as null values when the request or response
        // is absent.
        Map map = MapsKt.mutableMapOf(new Pair[]{new Pair<>("phone", phone), new Pair<>("request_url", String.valueOf(url)), new Pair<>("request_method", this.request != null ? this.request.method() : null), new Pair<>("response_code", this.response != null ? Integer.valueOf(this.response.code()) : null)});
        Response currentResponse = this.response;
        if (currentResponse != null) {
            String responseBody = this.readResponseBody(currentResponse);
            map.put("response_body", responseBody);
        }

        Request currentRequest = this.request;
        if (currentRequest != null) {
            String requestBody = this.readRequestBody(currentRequest);
            map.put("request_body", requestBody);
        }

        params.putAll(map);
        return params;
    }


    @Override
    public Map<String, Object> getExtras() {
        return MapsKt.mutableMapOf(new Pair("phone", phone));
    }

    private final String readResponseBody(Response response) {
        if (response.body() != null) {
            try {
                BufferedSource source;
                ResponseBody body = response.body();
                if (body == null) {
                    Intrinsics.throwNpe();
                }

                source = body.source();
                // Asks the source to buffer the whole body, then reads a clone of that buffer, so
                // the original bytes stay in the source for other readers.
                source.request(Long.MAX_VALUE);
                return source.buffer().clone().readString(Charset.forName("UTF-8"));
            } catch (Exception e) {
                e.getMessage();
                return "";
            }
        } else {
            return "";
        }
    }

    private final String readRequestBody(Request request) {
        if (request.body() != null) {
            try {
                // The body is serialized into an in-memory Buffer and then drained as UTF-8.
                Request copy = request.newBuilder().build();
                final Buffer buffer = new Buffer();
                RequestBody body = copy.body();
                if (body == null) {
                    Intrinsics.throwNpe();
                }

                body.writeTo((BufferedSink) buffer);
                return buffer.readUtf8();
            } catch (Exception e) {
                e.getMessage();
                return "";
            }

        } else {
            return "";
        }
    }

    public ApiErrorEvent(Request request, Response response, String phone) {
        super("Api error event", (Map) null, (Map) null, 6, (DefaultConstructorMarker) null);
        this.request = request;
        this.response = response;
        this.phone = phone;
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker marker) {
            this();
        }
    }
}
