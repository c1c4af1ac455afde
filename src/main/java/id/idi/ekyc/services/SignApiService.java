/*
 * Sends signing requests to the server through Volley and reports results through
 * ServiceResponseListener. Each public method builds a JSON payload, encrypts it with
 * getEncryptedJsonObject from BaseService and queues a POST. The response listener then decrypts
 * the reply, checks it, and calls onResponse or onError. initPushSigning and finishPushSigning use
 * plain JSON requests with no Authorization header. preSignPdf and signPdf use multipart requests
 * that carry the token from TokenService. initPushSigning and preSignPdf return Base64-decoded
 * bytes from the reply, while finishPushSigning and signPdf take bytes and send them
 * Base64-encoded.
 */
package id.idi.ekyc.services;

import android.content.Context;
import android.util.Base64;

import com.android.volley.VolleyError;


import id.idi.ekyc.dto.ErrorDTO;
import id.idi.ekyc.dto.LocalSignRequestDTO;
import id.idi.ekyc.listeners.ServiceResponseListener;
import id.idi.ekyc.utils.VolleyMultipartRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

public class SignApiService extends BaseService {
    /**
     * A single instance for the whole process; the Context given on the first getInstance call is
     * kept, and any context passed on later calls is ignored.
     */
    private static SignApiService instance = null;

    /**
     * Private so callers go through getInstance; mContext is set here so the anonymous request
     * classes below can read it through SignApiService.this.
     */
    private SignApiService(Context context) {
        super(context);
        this.mContext = context;
    }

    public static SignApiService getInstance(Context context) {
        if (instance == null) {
            instance = new SignApiService(context);
        }
        return instance;
    }

    /**
     * Starts a push-signing exchange by sending the user's identity fields, both keys and the
     * Base64 certificate. On success the listener gets the decoded bytes of the reply's hash
     * field. Failures before the request is queued, such as a failing put or encryption, reach the
     * listener from the outer catch with code 1000.
     */
    public void initPushSigning(final String apiKey, final String licenseKey, final String refId, final String pushRefId,
                              final String nik, final String fullName, final String email, final String mobile,
                              final String base64Cert, final ServiceResponseListener<byte[]> listener) {

        final String url = BaseService.getCompleteUrl("main/init/push");
        LogService.internal("Calling " + url);

        try {

            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", apiKey);
            jsonObject.put("licenseKey", licenseKey);
            jsonObject.put("refId", refId);
            jsonObject.put("pushRefId", pushRefId);
            jsonObject.put("nik", nik);
            jsonObject.put("fullName", fullName);
            jsonObject.put("email", email);
            jsonObject.put("mobile", mobile);
            jsonObject.put("certificate", base64Cert);
            // Keep the credentials out of the log
            final JSONObject loggedObject = new JSONObject(jsonObject.toString());
            loggedObject.remove("apiKey");
            loggedObject.remove("licenseKey");
            LogService.internal(String.valueOf(loggedObject));
            // The logged copy is taken before encryption, so the log holds the plaintext fields
            // minus the two keys, while the request body is the encrypted object.
            final JSONObject requestBody = getEncryptedJsonObject(jsonObject);


            // Method code 1 is Volley's Request.Method.POST, and the encrypted object becomes the
            // JSON body.
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, url, requestBody,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The checks run in a fixed order: missing reply, failed
                                // decryption (code 2000), a server-reported error from
                                // checkAndGetErrorInfo, then the status flag. Each failing check
                                // reports once and returns.
                                if (response == null) {
                                    listener.onError(1000, "INTERNAL_SERVER_ERROR");
                                    return;
                                }
                                response = getDencryptedJsonObject(response);
                                if (response == null) {
                                    listener.onError(2000, "Talnobex error. Unable to decrypt response.");
                                    return;
                                }
                                LogService.internal(String.valueOf(response));
                                final ErrorDTO errorDto = checkAndGetErrorInfo(response);
                                if (errorDto != null) {
                                    listener.onError(errorDto.getErrorCode(), errorDto.getMessage());
                                    return;
                                }
                                // getBoolean throws if status is absent or not a boolean, which
                                // lands in the catch below as code 1000 with the exception's
                                // message.
                                final boolean status = response.getBoolean("status");
                                if (!status) {
                                    listener.onError(1000, "Unable to convert JSON to Java Object.");
                                    return;
                                } else {
                                    final String bytesToBesignedStr = response.getString("hash");
                                    // The hash field holds Base64 text; for example AAEC decodes
                                    // to the three bytes 0, 1 and 2. DEFAULT decoding accepts the
                                    // line breaks that the DEFAULT encoder inserts.
                                    final byte []bytesToBeSigned = Base64.decode(bytesToBesignedStr, Base64.DEFAULT);
                                    listener.onResponse(bytesToBeSigned);
                                }
                            } catch (Exception exe) {
                                LogService.error(exe);
                                listener.onError(1000, exe.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogService.error(error);
                    // HTTP or transport failures are turned into an ErrorDTO by BaseService. The
                    // value 1000 is passed along, the same code this class uses for its own
                    // failures.
                    final ErrorDTO errorDto = fetchErrorCodeFromVolleyError(error, 1000);
                    listener.onError(errorDto.getErrorCode(), errorDto.getMessage());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };
            // Queuing returns at once; the listener is only called later from one of the Volley
            // callbacks above.
            addRequestToQueue(jsonObjectRequest);

        } catch (Exception e) {
            LogService.error(e);
            listener.onError(1000,
                    "Unknown error occurred while sending enroll status request to server");
        }
    }

    /**
     * Completes the push exchange by posting the certificate and the signature. The listener gets
     * true only when the decrypted reply carries no error info and its status is true.
     */
    public void finishPushSigning(final String base64Cert, final byte []signature, final ServiceResponseListener<Boolean> listener) {

        final String url = BaseService.getCompleteUrl("main/push/submit");
        LogService.internal("Calling " + url);

        try {

            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("certificate", base64Cert);
            // Base64.DEFAULT inserts a line break after every 76 output characters and at the end,
            // so the signature text sent contains newlines.
            jsonObject.put("signature", Base64.encodeToString(signature, Base64.DEFAULT));
            LogService.internal(String.valueOf(jsonObject));
            final JSONObject requestBody = getEncryptedJsonObject(jsonObject);


            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, url, requestBody,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response == null) {
                                    listener.onError(1000, "INTERNAL_SERVER_ERROR");
                                    return;
                                }
                                response = getDencryptedJsonObject(response);
                                if (response == null) {
                                    listener.onError(2000, "Talnobex error. Unable to decrypt response.");
                                    return;
                                }
                                LogService.internal(String.valueOf(response));
                                final ErrorDTO errorDto = checkAndGetErrorInfo(response);
                                if (errorDto != null) {
                                    listener.onError(errorDto.getErrorCode(), errorDto.getMessage());
                                    return;
                                }
                                final boolean status = response.getBoolean("status");
                                // This is the same status check as in initPushSigning; on a false
                                // status the method reports code 1000 and returns without calling
                                // onResponse.
                                if (!status) {
                                    listener.onError(1000, "Unable to convert JSON to Java Object.");
                                    return;
                                } else {
                                    listener.onResponse(true);
                                }
                            } catch (Exception exe) {
                                LogService.error(exe);
                                listener.onError(1000, exe.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogService.error(error);
                    final ErrorDTO errorDto = fetchErrorCodeFromVolleyError(error, 1000);
                    listener.onError(errorDto.getErrorCode(), errorDto.getMessage());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };
            addRequestToQueue(jsonObjectRequest);

        } catch (Exception e) {
            LogService.error(e);
            listener.onError(1000,
                    "Unknown error occurred while sending enroll status request to server");
        }
    }

    /**
     * Uploads the PDF together with its placement values and asks the server for the bytes to be
     * signed. Position, size and time zone go as encrypted JSON in the form field
     * presignDataEncrypted, while the PDF itself goes as a separate file part.
     */
    public void preSignPdf(final String base64Cert, final LocalSignRequestDTO signRequestDto,
                           final ServiceResponseListener<byte[]> listener) {

        try {
            final String url = BaseService.getCompleteUrl("main/preSignPDF");
            LogService.internal("Calling " + url);

            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("certBase64String", base64Cert);
            jsonObject.put("xVal", signRequestDto.getXPosition());
            jsonObject.put("yVal", signRequestDto.getYPosition());
            jsonObject.put("width", signRequestDto.getWidth());
            jsonObject.put("height", signRequestDto.getHeight());
            jsonObject.put("timeZone", signRequestDto.getTimeZone());
            LogService.internal(jsonObject.toString());
            // This is final so the anonymous getParams below can read it when Volley builds the
            // multipart body.
            final JSONObject jsonObjectEncrypt = getEncryptedJsonObject(jsonObject);

            final VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(1,
                    url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            try {
                                // Here the reply arrives as a raw NetworkResponse, not parsed
                                // JSON, so both the response and its data are checked before any
                                // parsing.
                                if (response == null || response.data == null) {
                                    listener.onError(1000, "INTERNAL_SERVER_ERROR");
                                } else {
                                    // The charset comes from the Content-Type header; Volley's
                                    // HttpHeaderParser falls back to ISO-8859-1 when none is
                                    // given.
                                    String responseStr = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                                    // An empty body would make the JSONObject constructor throw,
                                    // so this check gives a specific message instead.
                                    if (responseStr.isEmpty()) {
                                        listener.onError(1000,"Response parsing Error");
                                        return;
                                    }
                                    JSONObject jsonResponse = new JSONObject(responseStr);
                                    jsonResponse = getDencryptedJsonObject(jsonResponse);

                                    if (jsonResponse == null) {
                                        listener.onError(2000, "Talnobex error. Unable to decrypt response.");
                                        return;
                                    }

                                    LogService.internal(String.valueOf(jsonResponse));

                                    // This reply gets no status or checkAndGetErrorInfo check; a
                                    // missing bytesToBesigned key throws into the catch and is
                                    // reported with code 1000.
                                    final String bytesToBesignedStr = jsonResponse.getString("bytesToBesigned");
                                    final byte []bytesToBeSigned = Base64.decode(bytesToBesignedStr, Base64.DEFAULT);
                                    listener.onResponse(bytesToBeSigned);
                                }
                            } catch (Exception exe) {
                                listener.onError(1000, exe.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogService.error(error);
                    final ErrorDTO errorDto = fetchErrorCodeFromVolleyError(error, 1000);
                    listener.onError(errorDto.getErrorCode(), errorDto.getMessage());
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    // The token is read whenever Volley asks for headers, not at the time
                    // preSignPdf is called.
                    final String token = TokenService.getInstance(SignApiService.this.mContext).getToken();
                    headers.put("Authorization", token);
                    return headers;
                }

                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("presignDataEncrypted", jsonObjectEncrypt.toString());
                    return params;
                }

                @Override
                public Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    // The only file part is named file and has a fixed filename and the
                    // application/pdf content type.
                    params.put("file", new DataPart("incoming.pdf", signRequestDto.getPdfBytes(),
                            "application/pdf"));
                    return params;
                }
            };
            addMultipartRequestToQueue(volleyMultipartRequest);
        } catch (Exception e) {
            LogService.error(e);
            listener.onError(1000,
                    "Unknown error occurred while sending PDF to server");
        }
    }

    /**
     * Sends the given bytes, Base64-encoded and wrapped in encrypted JSON, as the form field
     * signedBytesEncrypted. Unlike the other three methods, the reply is neither decrypted nor
     * parsed. The listener receives the raw response body as the result.
     */
    public void signPdf(final byte []byteArrBytesToBeSigned, final ServiceResponseListener<byte[]> listener) {

        try {
            final String url = BaseService.getCompleteUrl("main/signPDF");
            LogService.internal("Calling " + url);

            final JSONObject jsonObject = new JSONObject();
            final String base64 = Base64.encodeToString(byteArrBytesToBeSigned, Base64.DEFAULT);
            jsonObject.put("signedData", base64);
            final JSONObject jsonObjectEncrypt = getEncryptedJsonObject(jsonObject);
            // Only the encrypted form is logged here, not the plain Base64 text.
            LogService.internal(jsonObjectEncrypt.toString());
            final VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(1,
                    url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            final byte[] signedBytes = response.data;
                            listener.onResponse(signedBytes);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogService.error(error);
                    final ErrorDTO errorDto = fetchErrorCodeFromVolleyError(error, 1000);
                    listener.onError(errorDto.getErrorCode(), errorDto.getMessage());
                }
            }
            ) {
                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    final String token = TokenService.getInstance(SignApiService.this.mContext).getToken();
                    headers.put("Authorization", token);
                    return headers;
                }

                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("signedBytesEncrypted", jsonObjectEncrypt.toString());
                    return params;
                }

                @Override
                public Map<String, DataPart> getByteData() {
                    // With no file parts, the multipart body carries only the encrypted form
                    // field.
                    Map<String, DataPart> params = new HashMap<>();
                    return params;
                }
            };
            addMultipartRequestToQueue(volleyMultipartRequest);

        } catch (Exception e) {
            LogService.error(e);
            listener.onError(1000,
                    "Unknown error occurred while sending PDF to server for signing.");
        }
    }
}
