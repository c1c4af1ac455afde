// Stand-in for com.google.android.gms.iid.InstanceID, whose library the registry doesn't serve: a device push
// registration service, so no token can be had and getToken fails as when the service is unreachable.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;
import java.io.IOException;

public class InstanceID {
    private InstanceID() {
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID();
    }

    public String getToken(String authorizedEntity, String scope, Bundle options) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
