// Stand-in for com.abis.abisid.sdk.liveness.silent.common.type.ResultCode, whose library the registry doesn't serve.
package com.abis.abisid.sdk.liveness.silent.common.type;

public enum ResultCode {
    OK, STID_E_INVALID_PARAMETER, STID_E_GENERAL_ERROR
}
