/*
 * A Runnable that builds and queues the POST request asking the server for the status of a user's
 * face data. It puts the DTO's keys and reference ids into a JSON body and attaches a response
 * listener and an error listener. Both listeners read this task's service, dto and listener
 * fields, so those fields must be set before run. The reply arrives later through those listeners.
 * An exception while building or queuing the request is reported at once, with a code chosen by
 * its type.
 */
package id.idi.ekyc.services;


import id.idi.ekyc.dto.CheckUserBiometricRequestDTO;
import id.idi.ekyc.listeners.UserBiometricResponseListener;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.toolbox.JsonObjectRequest;

class CheckUserBiometricTask implements Runnable {

    /**
     * These fields are package-visible so the two listener classes can reach the service's
     * helpers, the request's refId and the caller's callback.
     */
    final CheckUserBiometricService service;
    final CheckUserBiometricRequestDTO dto;
    final UserBiometricResponseListener listener;

    CheckUserBiometricTask(CheckUserBiometricService service, CheckUserBiometricRequestDTO dto, UserBiometricResponseListener listener) {
      this.service = service;
      this.dto = dto;
      this.listener = listener;
    }

    @Override
    public void run() {
        final String URL = BaseService.getCompleteUrl("main/face/verify/status");

        LogService.internal("Calling " + URL);

        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", dto.getApiKey());
            jsonObject.put("licenceKey", dto.getLicenseKey());
            jsonObject.put("refId", dto.getRefId());
            jsonObject.put("partnerRefId", dto.getPartnerRefID());

            // API and licence keys stay out of the log
            LogService.internal("refId=" + dto.getRefId() + ", partnerRefId=" + dto.getPartnerRefID());

            // Method 1 is Volley's POST. The body is the JSON object built above, passed as it is;
            // decryption happens only on the reply, inside the response listener.
            final JsonObjectRequest request = new JsonObjectRequest(
                    1, URL, jsonObject,
                    new CheckUserBiometricResponseListener(this),
                    new CheckUserBiometricErrorListener(this)
            ) {
                // Only Content-Type is set here, so this request carries no Authorization header.
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");

                    return params;
                }
            };

            service.addRequestToQueue(request);
        } catch (CertificateException e) {
            listener.onError(5011, e.getMessage());
            LogService.error(e);
        } catch (NoSuchAlgorithmException e) {
            listener.onError(5008, e.getMessage());
            LogService.error(e);
        } catch (JSONException e) {
            listener.onError(5003, e.getMessage());
            LogService.error(e);
        } catch (KeyStoreException e) {
            listener.onError(5009, e.getMessage());
            LogService.error(e);

        } catch (KeyManagementException e) {
            listener.onError(5010, e.getMessage());
            LogService.error(e);

        } catch (Exception e) {
            LogService.error(e);
            listener.onError(5013, "Unknown error occurred while sending request to server");
        }
    }
}
