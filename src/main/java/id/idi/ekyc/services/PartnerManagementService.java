/*
 * Checks a partner's client id and secret against the server's "main/validate" endpoint and hands
 * the decoded reply to a listener as a ValidateResponseDTO. validatePartnerCredentials builds a
 * payload with nested app, device and keys objects, signs it through computeSignature, encrypts it
 * with the refId, and posts it through Volley. buildSignatureString flattens fixed fields in
 * sorted key order, and MobileSecurityService turns that string into an HMAC. The reply is
 * decrypted with the same refId before Gson parses it. One shared instance serves every caller.
 */
package id.idi.ekyc.services;

import android.content.Context;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.android.volley.toolbox.StringRequest;

import id.idi.ekyc.dto.ErrorDTO;
import id.idi.ekyc.dto.ValidateResponseDTO;
import id.idi.ekyc.listeners.ServiceResponseListener;
import id.idi.ekyc.utils.GeneralUtils;

import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class PartnerManagementService extends BaseService {
    private static PartnerManagementService instance;

    private PartnerManagementService(Context context) {
        super(context);
    }

    /**
     * The first call passes the given context to BaseService. Later calls keep the existing
     * instance but replace its mContext with the application context.
     */
    public static PartnerManagementService getInstance(Context context) {
        if (instance == null) {
            instance = new PartnerManagementService(context);
        } else {
            // make sure we aren't leaking the old context
            instance.mContext = context.getApplicationContext();
        }

        return instance;
    }

    /**
     * Joins field values with no separator, in alphabetical key order. Each key is looked up at
     * the payload root first, then in device, app or keys. A key found nowhere in those places
     * adds nothing. A JSONException, such as a missing "app" object, is printed, and the string
     * built so far is returned.
     */
    private String buildSignatureString(JSONObject payLoad) {

        StringBuilder sigString = new StringBuilder();
        JSONObject app;
        JSONObject keys;
        JSONObject device;
        String key;
        Iterator<String> it;
        try {

            // The TreeSet sorts the names, so the order of the add calls does not matter. The
            // iteration order is api, appId, deviceId, language, license, model, os, partnerRefId,
            // refId, sigType, timestamp, version. Note that "api" sorts before "appId" because 'i'
            // comes before 'p'.
            SortedSet<String> orderedKeys = new TreeSet<String>();

            orderedKeys.add("refId");
            orderedKeys.add("api");
            orderedKeys.add("license");
            orderedKeys.add("deviceId");
            orderedKeys.add("appId");
            orderedKeys.add("os");
            orderedKeys.add("version");
            orderedKeys.add("model");
            orderedKeys.add("timestamp");
            orderedKeys.add("language");
            orderedKeys.add("partnerRefId");
            orderedKeys.add("sigType");

            it = orderedKeys.iterator();

            app = payLoad.getJSONObject("app");
            device = payLoad.getJSONObject("device");
            keys = payLoad.getJSONObject("keys");
            StringBuilder sigStringKey = new StringBuilder();
            while (it.hasNext()) {
                key = it.next();
                // Collects only the key names, each followed by " |", for the log line below.
                sigStringKey.append(key + " |");
                if (payLoad.has(key)) {
                    // Appends the value's string form, so the timestamp contributes its decimal
                    // millisecond digits.
                    sigString.append(payLoad.get(key));
                } else {

                    //if no root level key found
                    if (key.equalsIgnoreCase("deviceId") ||
                            key.equalsIgnoreCase("os") ||
                            key.equalsIgnoreCase("model")) {
                        sigString.append(device.get(key));
                    } else if (key.equalsIgnoreCase("appId")) {
                        sigString.append(app.get(key));
                    } else if (key.equalsIgnoreCase("api") ||
                            key.equalsIgnoreCase("license")) {
                        sigString.append(keys.get(key));
                    }
                }
            }

            LogService.internal("sigStringkey " + sigStringKey);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sigString.toString();
    }

    /**
     * "signature" is not among the ordered keys, so an existing signature field would never feed
     * into its own HMAC.
     */
    private String computeSignature(JSONObject payLoad) {
        //build sign string
        String sigString = buildSignatureString(payLoad);
        //signature
        return MobileSecurityService.getInstance(mContext).generateHMAC(sigString);
    }

    /**
     * Reports every outcome through the listener. Setup failures are reported synchronously, and
     * server replies arrive later through Volley callbacks.
     */
    public void validatePartnerCredentials(String clientId, String secretKey, final String refId, String partnerRefId, String language,
                                           final ServiceResponseListener<ValidateResponseDTO> listener) {
        String url = getCompleteUrl("main/validate");
        LogService.internal("Calling "+url);
        String requestBody;
        try {

            JSONObject payload = new JSONObject();

            //keys
            final JSONObject keys = new JSONObject();
            keys.put("api", clientId);
            keys.put("license", secretKey);

            //app
            JSONObject app = new JSONObject();
            app.put("appId", GeneralUtils.getAppPackageDetails(mContext));

            //device
            JSONObject device = new JSONObject();
            device.put("deviceId", getDeviceId());
            device.put("os", "Android" + '-' + Build.VERSION.RELEASE);
            device.put("model", Build.MODEL);

            //payload for encryption
            payload.put("refId", refId);
            payload.put("version", "1.0.2");
            // Read once here, so the signed value and the sent value are the same number.
            payload.put("timestamp", System.currentTimeMillis());
            payload.put("language", language);
            payload.put("keys", keys);
            payload.put("device", device);
            payload.put("partnerRefId", partnerRefId);
            payload.put("app", app);
            payload.put("sigType", "HMAC");
            // Signing must happen before the removals below. Without "keys", getJSONObject("keys")
            // would throw inside buildSignatureString, and the signature would cover an empty
            // string. api, license and refId are signed, but they are sent outside the encrypted
            // part.
            payload.put("signature", computeSignature(payload));
            payload.remove("keys");
            payload.remove("refId");

            // The refId given here is also passed to getDencryptedJsonObject when the reply
            // arrives.
            JSONObject finalRequestBody = getEncryptedJsonObject(payload, refId);

            // Re-attaches the credentials and refId in plain form next to the encrypted content.
            finalRequestBody.put("keys", keys);
            finalRequestBody.put("refId", refId);

            LogService.internal("to be encrypted " + payload);

            // Captured by the anonymous request's getBody below, which sends it as UTF-8 bytes.
            requestBody = finalRequestBody.toString();

            addRequestToQueue(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        if (response == null) {
                            listener.onError(5003, "NULL JSON response from server");
                            return;
                        }
                        // A reply that is not valid JSON throws JSONException and is reported as
                        // 5003. A null result from decryption is reported as 3001.
                        JSONObject responseObj = getDencryptedJsonObject(new JSONObject(response), refId);
                        if (responseObj == null) {
                            listener.onError(3001, "Secure Engine error.Unable to decrypt response.");
                            return;
                        }
                        LogService.internal(String.valueOf(responseObj));
                        ValidateResponseDTO validateResponseDTO = new Gson()
                                .fromJson(String.valueOf(responseObj), ValidateResponseDTO.class);
                        if (validateResponseDTO != null) {
                            // A certiStorage of 1 selects one storage target, and any other value
                            // selects the other. This is only logged here; the DTO carries the
                            // value to the listener.
                            LogService.internal(validateResponseDTO.getCertiStorage() == 1
                                    ? "Talnobex needs to be used for storage"
                                    : "Escrow needs to be used for storage");
                        }
                        listener.onResponse(validateResponseDTO);
                    } catch (JSONException exception) {
                        LogService.error(exception);
                        listener.onError(5003, exception.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogService.error(error);
                    // Uses 5013 as the fallback code when the Volley error carries no usable one.
                    ErrorDTO errorDTO = fetchErrorCodeFromVolleyError(error, 5013);
                    listener.onError(errorDTO.getErrorCode(), errorDTO.getMessage());
                }
            }) {

                @Override
                public byte[] getBody() throws AuthFailureError {
                    return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<>();
                    // Only Content-Type is sent; this request carries no Authorization header.
                    params.put("Content-Type", "application/json");
                    return params;
                }

            });

        } catch (CertificateException certificateException) {
            // Each checked failure gets its own code: 5011 for certificate, 5008 for algorithm,
            // 5003 for JSON, 5009 for key store and 5010 for key management. Anything else falls
            // through to 5013.
            listener.onError(5011, certificateException.getMessage());
            LogService.error(certificateException);
        } catch (NoSuchAlgorithmException cryptoException) {
            listener.onError(5008, cryptoException.getMessage());
            LogService.error(cryptoException);
        } catch (JSONException exception) {
            listener.onError(5003, exception.getMessage());
            LogService.error(exception);
        } catch (KeyStoreException keyStoreException) {
            listener.onError(5009, keyStoreException.getMessage());
            LogService.error(keyStoreException);
        } catch (KeyManagementException keyManagementException) {
            listener.onError(5010, keyManagementException.getMessage());
            LogService.error(keyManagementException);
        } catch (Exception e) {
            LogService.error(e);
            listener.onError(5013, "Unknown error occurred while sending request to server");
        }
    }

    /**
     * The device id comes from MobileSecurityService rather than from a platform API.
     */
    private String getDeviceId() {
        return MobileSecurityService.getInstance(mContext).getUniqueId();
    }

}
