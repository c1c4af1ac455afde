/*
 * Builds a multipart/form-data body in memory and hands the raw NetworkResponse to the listener.
 * getBody writes one part per getParams entry, then one file part per getByteData entry, then the
 * closing delimiter. getBodyContentType names the same boundary, and the HTTP stack passes it to
 * OkHttp as the body's media type. Subclasses override getParams and getByteData to supply
 * content; either may return null.
 */
package id.idi.ekyc.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: the text parts of getParams, then the files of getByteData. The
 * listener gets the raw response.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * Computed once when the class loads, so every request in the process shares it; the content
     * type and every delimiter in the body must use this same value.
     */
    private static final String BOUNDARY = "vida-" + System.currentTimeMillis();
    private static final String LINE_END = "\r\n";

    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** The files to send, by part name; none by default. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Volley's getParams returns null unless overridden, and then no text parts are
            // written. Example: params {a=1} with no files give --B, the disposition line naming
            // a, an empty line, 1, then --B--, each line ending in CRLF, where B is the boundary.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    write(out, "--" + BOUNDARY + LINE_END
                            + "Content-Disposition: form-data; name=\"" + param.getKey() + "\"" + LINE_END
                            + LINE_END + param.getValue() + LINE_END);
                }
            }
            Map<String, DataPart> files = getByteData();
            if (files != null) {
                for (Map.Entry<String, DataPart> file : files.entrySet()) {
                    DataPart part = file.getValue();
                    write(out, "--" + BOUNDARY + LINE_END
                            + "Content-Disposition: form-data; name=\"" + file.getKey() + "\"; filename=\""
                            + part.fileName + "\"" + LINE_END
                            + "Content-Type: " + part.type + LINE_END + LINE_END);
                    // The file bytes go in unchanged between the part's header block and the CRLF
                    // that ends the part.
                    out.write(part.content);
                    write(out, LINE_END);
                }
            }
            // The trailing -- ends the body; with neither params nor files this is its only
            // content.
            write(out, "--" + BOUNDARY + "--" + LINE_END);
        } catch (IOException e) {
            // write declares IOException through OutputStream, but getBody may only throw
            // AuthFailureError, hence the wrap.
            throw new AuthFailureError("Unable to write the multipart body", e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The cache entry is derived from the response headers; the response itself is passed on
        // unparsed.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /** One file of the body: its name, bytes and content type. */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }
    }
}
