// Stand-in for com.identity.IdentityMobileSecuritySDK.VIDASecurityHard, the hardware security
// engine, whose library the registry doesn't serve. There is no secure hardware here: creating
// the engine fails, and the caller hears it through onFailed.
package com.identity.IdentityMobileSecuritySDK;

import android.content.Context;

import id.vida.interfaces.VidaSecurity;

public final class VIDASecurityHard {

    private VIDASecurityHard() {
    }

    public interface VIDASecurityListener {
        void onSuccess();

        void onFailed(int status, String message);
    }

    public static VidaSecurity createInstance(Context context, VIDASecurityListener listener) {
        listener.onFailed(-1, "No hardware security engine on this device");
        return null;
    }
}
