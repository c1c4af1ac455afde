package id.idi.ekyc.listeners;

import id.idi.ekyc.dto.ValidateResponseDTO;

/**
 * Answer of validating the app's API and licence keys.
 */
public interface OnInitStatusListener {
    void onSuccess(ValidateResponseDTO validateResponse);

    void onError(int errorCode, String errorMessage);
}
