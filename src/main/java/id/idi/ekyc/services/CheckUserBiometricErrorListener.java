/*
 * Volley error callback for a biometric check request that turns each failure into exactly one
 * onError call on the task's listener. Failures with no HTTP response, or with a status below 400,
 * go through the service's generic error mapping. Statuses of 400 and above are decoded with the
 * task's reference id, and the first server error is reported, falling back to code 5013.
 */
package id.idi.ekyc.services;

import com.android.volley.VolleyError;


import id.idi.ekyc.dto.ErrorDTO;
import id.idi.ekyc.dto.RestErrorDTO;
import id.idi.ekyc.dto.RestResponseDTO;
import com.android.volley.Response;

class CheckUserBiometricErrorListener implements Response.ErrorListener {

    final CheckUserBiometricTask task;

    CheckUserBiometricErrorListener(CheckUserBiometricTask task) {
      this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (volleyError == null || volleyError.networkResponse == null
                || volleyError.networkResponse.statusCode < 400) {
            LogService.error(volleyError);
            final ErrorDTO errorDTO = task.service.fetchErrorCodeFromVolleyError(volleyError);
            task.listener.onError(errorDTO.getErrorCode(), errorDTO.getMessage());
        } else {
            //Decrypt the server error
            final RestResponseDTO errorDTO = task.service.getCompleteServerError(volleyError, task.dto.getRefId());
            // An empty or undecodable error body falls through to the generic 5013 report below.
            if (errorDTO !=  null &&
                    errorDTO.getErrors() != null && errorDTO.getErrors().size() > 0) {
                LogService.error(errorDTO.getErrors().get(0).getPrintableMessage());
                task.listener.onError(errorDTO.getErrors().get(0).getCode(),
                        errorDTO.getErrors().get(0).getPrintableMessage());
                return;
            }
            LogService.error(volleyError);
            task.listener.onError(5013, "INTERNAL_SERVER_ERROR");
        }

    }
}
