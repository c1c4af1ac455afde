/*
 * Runs each Volley request synchronously through OkHttp 2 and turns the reply into Volley's
 * HttpResponse. executeRequest works on a clone of the injected client so that per-request
 * timeouts don't change it. It then copies Volley's headers, maps the method and body onto an
 * OkHttp request, and blocks on the call. Finally it copies the status, the headers and the fully
 * read body back.
 */
package id.idi.ekyc.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Volley's HTTP stack over an OkHttp 2 client, which carries the TLS trust and host checks; each
 * request's own timeout applies.
 */
public class OkHttpStack2x extends BaseHttpStack {

    private final OkHttpClient client;

    public OkHttpStack2x(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        int timeout = request.getTimeoutMs();
        // The clone is a separate client with the original's settings, so setting timeouts on it
        // leaves the injected client unchanged for other requests. A request whose getTimeoutMs()
        // is 2500 gets up to 2500 ms for connecting and for each read and each write, not 2500 ms
        // in total.
        OkHttpClient timedClient = client.clone();
        timedClient.setConnectTimeout(timeout, TimeUnit.MILLISECONDS);
        timedClient.setReadTimeout(timeout, TimeUnit.MILLISECONDS);
        timedClient.setWriteTimeout(timeout, TimeUnit.MILLISECONDS);
        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            // Null values are skipped only among the request's own headers; the additional headers
            // below are added as they are. addHeader appends, so a name present in both maps is
            // sent twice.
            if (header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        byte[] body = request.getBody();
        RequestBody requestBody = body == null ? null
                : RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
        // OkHttp refuses POST, PUT and PATCH without a body, so those get an empty one with no
        // content type; DELETE takes the real body or none.
        RequestBody orEmpty = requestBody != null ? requestBody : RequestBody.create(null, new byte[0]);
        switch (request.getMethod()) {
            case Request.Method.POST:
                builder.post(orEmpty);
                break;
            case Request.Method.PUT:
                builder.put(orEmpty);
                break;
            case Request.Method.DELETE:
                builder.method("DELETE", requestBody);
                break;
            case Request.Method.PATCH:
                builder.patch(orEmpty);
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            // GET and every method code not listed above are sent as GET.
            default:
                builder.get();
                break;
        }
        Response response = timedClient.newCall(builder.build()).execute();
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        if (response.body() == null) {
            return new HttpResponse(response.code(), headers);
        }
        return new HttpResponse(response.code(), headers, response.body().bytes());
    }
}
