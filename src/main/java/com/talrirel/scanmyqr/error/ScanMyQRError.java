package com.talrirel.scanmyqr.error;

import com.talrirel.network.NetworkError;
import dark.R;

import java.util.List;

public final class ScanMyQRError extends NetworkError {

    public ScanMyQRError(Throwable throwable) {
        super(throwable);
    }

    public final boolean isErrorCodeIn(List<Integer> codes) {
        // An empty list always yields false.
        return codes.contains(getErrorCode());
    }

    /** The message shown for the error: the payment code could not be had. */
    public final int getDescription() {
        return R.string.scan_my_qr_error;
    }
}
