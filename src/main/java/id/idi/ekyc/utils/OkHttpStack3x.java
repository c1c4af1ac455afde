/*
 * Runs each Volley request synchronously through OkHttp 3 and turns the reply into Volley's
 * HttpResponse. A per-request client derived from the injected one carries the request's timeout.
 * The request's headers, method and body are copied onto an OkHttp request, and the call blocks
 * the calling thread. Status, headers and the whole body are then copied back.
 */
package id.idi.ekyc.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Volley's HTTP stack over an OkHttp 3 client, which carries the TLS trust and host checks; each
 * request's own timeout applies.
 */
public class OkHttpStack3x extends BaseHttpStack {

    private final OkHttpClient client;

    public OkHttpStack3x(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        int timeout = request.getTimeoutMs();
        // newBuilder yields a client that shares the original's connection pool and dispatcher, so
        // setting timeouts here leaves the shared client untouched. With getTimeoutMs() at 2500,
        // connecting, each read and each write may each take up to 2500 ms.
        OkHttpClient timedClient = client.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            // Only the request's own headers are filtered for null; the additional headers are
            // added as given. addHeader appends, so a name present in both maps goes out twice.
            if (header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        // A null body leaves requestBody null. POST, PUT and PATCH then substitute an empty body
        // with no content type because OkHttp requires one for them, while DELETE may go without.
        byte[] body = request.getBody();
        RequestBody requestBody = body == null ? null
                : RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
        switch (request.getMethod()) {
            case Request.Method.POST:
                builder.post(requestBody != null ? requestBody : RequestBody.create(null, new byte[0]));
                break;
            case Request.Method.PUT:
                builder.put(requestBody != null ? requestBody : RequestBody.create(null, new byte[0]));
                break;
            case Request.Method.DELETE:
                builder.method("DELETE", requestBody);
                break;
            case Request.Method.PATCH:
                builder.patch(requestBody != null ? requestBody : RequestBody.create(null, new byte[0]));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            // GET and any unlisted method code end up as GET.
            default:
                builder.get();
                break;
        }
        Response response = timedClient.newCall(builder.build()).execute();
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return new HttpResponse(response.code(), headers);
        }
        // bytes() reads the entire body into memory before the response is built.
        byte[] content = responseBody.bytes();
        return new HttpResponse(response.code(), headers, content);
    }
}
