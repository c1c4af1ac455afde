package id.idi.faceliveness.utils;

/**
 * Results of liveness detection; the names match the SDK's codes, which LivenessMapper maps by name.
 */
public enum ResultCode {
    OK,
    STID_E_INVALID_PARAMETER,
    STID_E_GENERAL_ERROR,
    STID_E_DETECT_FAIL
}
