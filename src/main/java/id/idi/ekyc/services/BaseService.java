/*
 * Base for the SDK's network services. It holds the application context and queues Volley requests
 * on the shared RequestQueueManager. It joins the selected environment's base URL with endpoints
 * and turns Volley failures into ErrorDTO codes. Request bodies are encrypted through
 * MobileSecurityService and sent as a one-field JSON object. Responses in that form are decrypted
 * back, either with the default key path or with the session-id overloads. Each pair of encrypt
 * and decrypt calls must use the same overload family, and most helpers return null rather than
 * throw when input is missing or unreadable.
 */
package id.idi.ekyc.services;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.NetworkResponse;
import dark.RequestQueueManager;

import id.idi.ekyc.dto.ErrorDTO;
import id.idi.ekyc.dto.RestResponseDTO;
import id.idi.ekyc.utils.EnvConstant;
import id.idi.ekyc.utils.VolleyMultipartRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseService {

    /**
     * One field name is used both to wrap outgoing encrypted payloads and to read encrypted bodies
     * from the server.
     */
    public static final String ENCRYPTION_FIELD_KEY = "encryptedData";
    protected Context mContext;
    public static final String MESSAGE_KEY = "message";
    public static final String MESSAGE_CODE_KEY = "errorCode";
    public static final String MESSAGE_STATUS_KEY = "status";

    public BaseService(Context context) {
        // Keeps the application context so the service does not hold onto the caller's
        // shorter-lived context.
        mContext = context.getApplicationContext();
    }

    /**
     * Reads a raw, not decrypted, error body as an ErrorDTO. It returns null when there is no
     * response or data, when the body is empty, or when Gson cannot parse it.
     */
    private ErrorDTO parseErrorDto(VolleyError error) {
        if (error == null || error.networkResponse == null || error.networkResponse.data == null) {
            return null;
        }
        String json = null;
        // Both branches decode UTF-8. StandardCharsets is only available from API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            json = new String(error.networkResponse.data, StandardCharsets.UTF_8);
        } else {
            json = new String(error.networkResponse.data, Charset.forName("UTF-8"));
        }

        if (json.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        ErrorDTO dto = null;
        try {
            dto = gson.fromJson(json, ErrorDTO.class);
        } catch (Exception ignored) {

        }
        return dto;
    }

    protected void addMultipartRequestToQueue(VolleyMultipartRequest volleyMultipartRequest) throws
            CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException,
            IOException {
        // All three enqueue methods hand the request to the same singleton queue, and their
        // checked exceptions come from the queue manager.
        RequestQueueManager.getInstance(mContext).addToRequestQueue(volleyMultipartRequest);
    }

    protected void addRequestToQueue(JsonObjectRequest request) throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, KeyManagementException, IOException {
        RequestQueueManager.getInstance(mContext).addToRequestQueue(request);
    }

    protected void addRequestToQueue(StringRequest request) throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, KeyManagementException, IOException {
        RequestQueueManager.getInstance(mContext).addToRequestQueue(request);
    }

    public static String getCompleteUrl(String apiEndpoint) {
        // Plain concatenation with no separator inserted, so the base and the endpoint must fit
        // together as given.
        return EnvConstant.getSelectedEnvironment() + apiEndpoint;
    }

    public static String urlDecoder(String encodedValue) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // URLDecoder also turns "+" into a space. The UnsupportedEncodingException is
                // rethrown unchecked, wrapping its cause.
                return URLDecoder.decode(encodedValue, StandardCharsets.UTF_8.toString());
            }
            return URLDecoder.decode(encodedValue, Charset.forName("UTF-8").toString());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    protected ErrorDTO checkAndGetErrorInfo(JSONObject errorObject) {
        ErrorDTO errorDTO = null;
        // Both "message" and "errorCode" must be present. For example, {"message":"x"} alone gives
        // null.
        if (errorObject != null && errorObject.has(MESSAGE_KEY) && errorObject.has(MESSAGE_CODE_KEY)) {
            errorDTO = new Gson().fromJson(String.valueOf(errorObject), ErrorDTO.class);
        }
        return errorDTO;
    }

    /**
     * Maps a Volley failure to an SDK code by its type and then by its cause. The order matters
     * because in Volley NoConnectionError is a subclass of NetworkError, so checking NetworkError
     * first would turn 4006 into 4001. The ServerError branch can return null when the body is
     * missing or unreadable.
     */
    protected ErrorDTO fetchErrorCodeFromVolleyError(VolleyError error) {
        ErrorDTO errorInfo;
        if (error instanceof TimeoutError) {
            errorInfo = new ErrorDTO("", 4002, error.getMessage(), error.getLocalizedMessage());
        } else if (error instanceof NoConnectionError) {
            errorInfo = new ErrorDTO("", 4006, error.getMessage(), error.getLocalizedMessage());
            // A 4006 takes its message and details from the last exception the queue manager
            // recorded, then clears it so a later error does not reuse it.
            try {
                Exception e = RequestQueueManager.getInstance(mContext).getLastException();
                if (e != null) {
                    errorInfo.setMessage(e.getMessage());
                    errorInfo.setDetails(e.getLocalizedMessage());
                    RequestQueueManager.getInstance(mContext).clearLastException();
                }
            } catch (CertificateException | KeyManagementException | IOException | KeyStoreException | NoSuchAlgorithmException e) {
                LogService.internal(e.getMessage());
            }
        } else if (error instanceof AuthFailureError) {
            errorInfo = new ErrorDTO("", 4003, "token connection authentication between eKYC SDK and server endpoint is expired\n", "");
        } else if (error instanceof ServerError) {
            errorInfo = parseErrorDto(error);
        } else if (error instanceof NetworkError) {
            errorInfo = new ErrorDTO("", 4001, "network error", "unable to connect to the server");
        } else if (error instanceof ParseError) {
            errorInfo = new ErrorDTO("", 5012, "parse error", "Unable to parse the information");
        } else if (error.getCause() instanceof MalformedURLException) {
            errorInfo = new ErrorDTO("", 4007, "Malformed URL Error", "invalid url");
        } else if (error.getCause() instanceof OutOfMemoryError) {
            errorInfo = new ErrorDTO("", 4005, "Out of Memory Error", "Free memory not available");
        } else {
            errorInfo = new ErrorDTO("", 4004, "Unknown error occurred while sending request to server", error.getMessage());
        }

        return errorInfo;
    }

    /** As above, with a server error that cannot be read reported as fallbackCode, "INTERNAL_SERVER_ERROR". */
    protected ErrorDTO fetchErrorCodeFromVolleyError(VolleyError error, int fallbackCode) {
        // For example, a ServerError with an empty body gives null from the type mapping, so this
        // returns the fallback code instead.
        ErrorDTO errorInfo = fetchErrorCodeFromVolleyError(error);
        return errorInfo != null ? errorInfo : new ErrorDTO("", fallbackCode, "INTERNAL_SERVER_ERROR", null);
    }

    /**
     * Serializes the JSON to a string, encrypts it with the default key path, Base64-encodes it,
     * and wraps it as {"encryptedData": ...}. It returns null for null input, for a null
     * ciphertext, or on any exception.
     */
    protected JSONObject getEncryptedJsonObject(JSONObject jsonObject) {
        try {
            if (jsonObject == null) {
                LogService.debug("Encryption failed! JSONobject is null");
                return null;
            }
            JSONObject requestObj;
            requestObj = new JSONObject();
            String stringPayload = String.valueOf(jsonObject);
            byte[] encryptedData = MobileSecurityService.getInstance(mContext).EncryptPayload(stringPayload);
            if (encryptedData != null) {
                // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, and
                // this variant sends those newlines as they are.
                String payload = Base64.encodeToString(encryptedData, Base64.DEFAULT);
                requestObj.put(ENCRYPTION_FIELD_KEY, payload);
                return requestObj;
            } else {
                LogService.debug(" Encrypted byte object received is null");
                return null;
            }
        } catch (JSONException e) {
            LogService.error(e);
        } catch (Exception e) {
            LogService.error(e);
        }
        return null;
    }
    protected JSONObject getEncryptedJsonObject(JSONObject jsonObject,String sessionId) {
        try {
            if (jsonObject == null) {
                LogService.debug("Encryption failed! JSONobject is null");
                return null;
            }
            JSONObject requestObj;
            requestObj = new JSONObject();
            String stringPayload = String.valueOf(jsonObject);
            byte[] encryptedData = MobileSecurityService.getInstance(mContext).EncryptPayload(stringPayload,sessionId);
            if (encryptedData != null) {
                // The session variant removes every newline that Base64.DEFAULT adds, so the
                // payload is a single line.
                String payload = Base64.encodeToString(encryptedData, Base64.DEFAULT).replaceAll("\n", "");
                requestObj.put(ENCRYPTION_FIELD_KEY, payload);
                return requestObj;
            } else {
                LogService.debug(" Encrypted byte object received is null");
                return null;
            }
        } catch (JSONException e) {
            LogService.error(e);
        } catch (Exception e) {
            LogService.error(e);
        }
        return null;
    }



    /**
     * Encrypts a single value for use in a URL: encrypt, Base64-encode, trim the final newline,
     * then URL-encode twice. For example, a "+" in the Base64 text becomes "%2B" and then "%252B",
     * so after one URL decode the value is still percent-encoded. Line breaks inside the Base64
     * text remain and are encoded the same way.
     */
    public String encryptParam(String param) {
        String encodedValue = null;
        try {
            byte[] decodedByteCode = MobileSecurityService.getInstance(mContext).EncryptPayload(param);
            encodedValue = Base64.encodeToString(decodedByteCode, Base64.DEFAULT);
            encodedValue = encodedValue.trim();
            encodedValue = URLEncoder.encode(encodedValue, "UTF-8");
            encodedValue = URLEncoder.encode(encodedValue, "UTF-8");
        } catch (UnsupportedEncodingException ec) {
            LogService.error(ec);
            return null;
        }
        return encodedValue;
    }

    /**
     * The reverse of getEncryptedJsonObject: it reads "encryptedData", Base64-decodes it, decrypts
     * it, trims it and parses it as JSON. A missing field or non-JSON plaintext is logged and
     * gives null, as does a null decryption result.
     */
    protected JSONObject getDencryptedJsonObject(JSONObject jsonObject) {
        try {
            String temp = jsonObject.getString(ENCRYPTION_FIELD_KEY);
            byte[] decodedByteCode = Base64.decode(temp, Base64.DEFAULT);
            String decodedPayload = MobileSecurityService.getInstance(mContext).DecryptResponse(decodedByteCode);
            if (decodedPayload != null) {
                decodedPayload = decodedPayload.trim();
                return new JSONObject(decodedPayload);
            }
        } catch (JSONException e) {
            LogService.error(e);
        }
        return null;
    }
    protected JSONObject getDencryptedJsonObject(JSONObject jsonObject,String sessionId) {
        try {
            String temp = jsonObject.getString(ENCRYPTION_FIELD_KEY);
            // An empty payload is refused before decoding and decryption are tried.
            if(temp==null || temp.isEmpty()){
                LogService.debug("encryptedData received from server is empty");
                return null;
            }
            byte[] decodedByteCode = Base64.decode(temp, Base64.DEFAULT);
            String decodedPayload = MobileSecurityService.getInstance(mContext).DecryptResponse(decodedByteCode,sessionId);
            if (decodedPayload != null) {
                decodedPayload = decodedPayload.trim();
                return new JSONObject(decodedPayload);
            }
        } catch (JSONException e) {
            LogService.error(e);
        }
        return null;
    }
    /**
     * For server errors whose body is itself encrypted. The body is parsed as JSON and then
     * decrypted. A plain error body without "encryptedData" therefore yields null, like any other
     * failure.
     */
    protected JSONObject getCompleteServerErrorJSONObject(VolleyError error) {
        if (error == null || error.networkResponse == null || error.networkResponse.data == null) {
            return null;
        }
        try {
            String json = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                json = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            } else {
                json = new String(error.networkResponse.data, Charset.forName("UTF-8"));
            }

            JSONObject errorResponse = new JSONObject(json);
            errorResponse = getDencryptedJsonObject(errorResponse);
            return errorResponse;
        } catch (Exception ignored) {

        }
        return null;
    }
    protected JSONObject getCompleteServerErrorJSONObject(VolleyError error,String sessionId) {
        if (error == null || error.networkResponse == null || error.networkResponse.data == null) {
            return null;
        }
        try {
            String json = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                json = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            } else {
                json = new String(error.networkResponse.data, Charset.forName("UTF-8"));
            }

            JSONObject errorResponse = new JSONObject(json);

            // Uses the session key path, which must match the one used for the request.
            errorResponse = getDencryptedJsonObject(errorResponse,sessionId);
            return errorResponse;
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Like getCompleteServerErrorJSONObject but mapped to RestResponseDTO by Gson. A null
     * decryption result makes the toString call throw, which the catch turns into null.
     */
    protected RestResponseDTO getCompleteServerError(VolleyError error) {

        if (error == null || error.networkResponse == null || error.networkResponse.data == null) {
            return null;
        }
        try {
            String json = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                json = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            } else {
                json = new String(error.networkResponse.data, Charset.forName("UTF-8"));
            }

            JSONObject errorResponse = new JSONObject(json);
            errorResponse = getDencryptedJsonObject(errorResponse);
            LogService.info("response error  " + errorResponse.toString());
            return new Gson().fromJson(errorResponse.toString(), RestResponseDTO.class);
        } catch (Exception ignored) {

        }
        return null;

    }
    protected RestResponseDTO getCompleteServerError(VolleyError error,String sessionId) {

        if (error == null || error.networkResponse == null || error.networkResponse.data == null) {
            return null;
        }
        try {
            String json = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                json = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            } else {
                json = new String(error.networkResponse.data, Charset.forName("UTF-8"));
            }

            JSONObject errorResponse = new JSONObject(json);
             // The session overload decrypts with the same session id as the request and otherwise
             // follows the default path.
             errorResponse = getDencryptedJsonObject(errorResponse,sessionId);
            LogService.info("response error  " + errorResponse.toString());
            return new Gson().fromJson(errorResponse.toString(), RestResponseDTO.class);
        } catch (Exception ignored) {

        }
        return null;

    }
}
