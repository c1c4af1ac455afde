package com.talrirel.scanmyqr.error;

import com.talrirel.network.NetworkError;

import java.util.List;

public final class ScanMyQRError extends NetworkError {

    public ScanMyQRError(Throwable throwable) {
        super(throwable);
    }

    public final boolean isErrorCodeIn(List<Integer> codes) {
        // An empty list always yields false.
        return codes.contains(getErrorCode());
    }
}
