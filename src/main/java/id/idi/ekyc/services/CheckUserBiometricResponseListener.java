/*
 * Handles a successful HTTP reply to the biometric status check. It decrypts the reply using the
 * request's refId and passes a JSON object to the task's listener, or reports a numbered error.
 * Code 5001 means the reply was empty, 3000 means decryption failed, and 5003 means an exception
 * was thrown along the way.
 */
package id.idi.ekyc.services;


import org.json.JSONObject;
import com.android.volley.Response;

class CheckUserBiometricResponseListener implements Response.Listener<JSONObject> {

    final CheckUserBiometricTask task;

    CheckUserBiometricResponseListener(CheckUserBiometricTask task) {
      this.task = task;
    }

    @Override
    public void onResponse(JSONObject response) {
            handleResponse(response);
    }

    public void handleResponse(JSONObject response) {
        try {

            if (response == null) {

                task.listener.onError(5001, "INTERNAL_SERVER_ERROR");
                return;
            }
            //  Decrypting response
            final JSONObject decryptedJsonObject = task.service.getDencryptedJsonObject(response, task.dto.getRefId());

            if (decryptedJsonObject == null) {
                task.listener.onError(3000, "Secure Engine error." + "Unable to decrypt response.");
                return;
            }

            // If the decrypted body has a data key, only that object is returned. Otherwise the
            // whole body is returned, after removing its metaData entry if it has one.
            if (decryptedJsonObject.has("data")) {

                // getJSONObject throws if data is present but is not an object. The catch below
                // reports that as 5003.
                final JSONObject data = decryptedJsonObject.getJSONObject("data");
                LogService.internal(String.valueOf(decryptedJsonObject));
                task.listener.onSuccess(data);

            } else {
                if(decryptedJsonObject.has("metaData")) {
                    decryptedJsonObject.remove("metaData");
                }
                LogService.internal(String.valueOf(decryptedJsonObject));
                task.listener.onSuccess(decryptedJsonObject);
            }

        } catch (Exception e) {
            LogService.error(e);
            task.listener.onError(5003, "INTERNAL_SERVER_ERROR");
        }
    }
}
