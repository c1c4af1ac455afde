/*
 * A caller implements all three methods to hear the eKYC run's stages, its EkycResult, or a
 * numbered error.
 */
package id.idi.ekyc.listeners;

import id.idi.ekyc.EkycResult;
import id.idi.ekyc.ProcessState;

/**
 * Progress and answer of Vida.eKYC.
 */
public interface EkycStatusListener {
    void onSuccess(EkycResult result);

    void onError(int errorCode, String errorMessage);

    void onStateChanged(ProcessState state);
}
