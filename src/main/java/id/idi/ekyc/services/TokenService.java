/*
 * Holds process-wide session state: partner keys, a reference id, and a token stamped with the
 * time it was set. validate checks the keys through PartnerManagementService. On success it stores
 * the keys in fields and, as JSON, in MobileSecurityService under "Credentials", then sets refId
 * and the token. The PDF and eKYC services read that token for their Authorization headers. A
 * validating flag rejects overlapping validate calls, and results are posted to the listener on
 * the main looper.
 */
package id.idi.ekyc.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import id.idi.ekyc.dto.ValidateResponseDTO;
import id.idi.ekyc.listeners.OnInitStatusListener;
import id.idi.ekyc.listeners.ServiceResponseListener;

import java.util.Date;

import org.json.JSONObject;

public class TokenService extends BaseService {

    private static TokenService instance = null;

    private String apiKey = null;
    private String licenseKey = null;

    // Token Generation Section
    private String token = null;
    private String refId = null;
    private Date retrievedTime = null;
    private ValidateResponseDTO validateResponse;
    private boolean validated;
    private boolean validating = false;
    private TokenService(Context context) {
        super(context);
    }

    /**
     * Synchronized, so concurrent first calls build only one instance. The first call passes its
     * context unchanged to BaseService. Later calls replace mContext with the application context
     * of the argument.
     */
    public static synchronized TokenService getInstance(Context context) {
        if (instance == null) {
            instance = new TokenService(context);
        } else {
            instance.mContext = context.getApplicationContext();
        }

        return instance;
    }

    /**
     * Resets token, refId, retrievedTime and the in-progress flag. apiKey, licenseKey, validated
     * and validateResponse are left as they are.
     */
    public void clearData(){
        token = null;
        refId = null;
        retrievedTime = null;
        validating = false;
    }

    public String getApiKey()
    {
        return apiKey;
    }

    public String getLicenseKey()
    {
        return licenseKey;
    }

    public String getRefId() {
        return refId;
    }

    public Date getRetrievedTime() {
        return retrievedTime;
    }

    public String getToken() {
        return token;
    }

    public void setApiKey(String apiKey)
    {
        this.apiKey = apiKey;
    }

    public void setLicenseKey(String licenseKey)
    {
        this.licenseKey = licenseKey;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Each new token also restamps retrievedTime with the current time, so getRetrievedTime
     * reports when the token was last set.
     */
    public void setToken(String token) {
        this.token = token;
        retrievedTime = new Date();
    }

    /**
     * Only one validation runs at a time. A call made while validating is true gets onError 5014
     * at once on the caller's own thread, without posting. Both result paths clear the flag.
     */
    public void validate(final String apiKey, final String refId, final String userName,
                            final String deviceId, final String licenseKey, final OnInitStatusListener listener) {
        if (validating) {
            listener.onError(5014, "Validate is in progress.");
        } else {
            validating = true;

            final PartnerManagementService managementService = PartnerManagementService.getInstance(mContext);
            managementService.validatePartnerCredentials(apiKey, licenseKey, refId, userName, deviceId,
                    new ServiceResponseListener<ValidateResponseDTO>() {
                @Override
                public void onError(int errorCode, String message) {
                    validated = false;
                    validating = false;
                    // Posting to the main looper delivers the listener callback on the UI thread,
                    // whatever thread the result arrived on.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(errorCode, message);
                        }
                    });
                }

                @Override
                public Boolean onResponse(ValidateResponseDTO response) {
                    // Keys and refId are set before setToken. A null response throws at
                    // response.getToken(), which lands in the catch as code 5000 after the keys
                    // and refId were already stored.
                    try {
                        validateResponse = response;
                        validated = true;
                        TokenService.this.setApiKey(apiKey);
                        TokenService.this.setLicenseKey(licenseKey);
                        JSONObject json = new JSONObject();
                        json.put("apiKey", apiKey);
                        json.put("licenseKey", licenseKey);
                        // Both keys are persisted together as one JSON string under the name
                        // "Credentials".
                        MobileSecurityService.getInstance(mContext).storeData("Credentials", json.toString());
                        TokenService.this.setRefId(refId);
                        TokenService.this.setToken(response.getToken());
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (response != null) {
                                    listener.onSuccess(response);
                                }
                            }
                        });
                        // The flag clears right after posting, so a new validate may start before
                        // the posted onSuccess has run.
                        validating = false;
                        return true;
                    } catch (Exception e) {
                        LogService.error(e);
                        validated = false;
                        validating = false;
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(5000,
                                        "Unknown error occurred while processing Validate callback.");
                            }
                        });
                        return true;
                    }
                }
            });
        }
    }
}
