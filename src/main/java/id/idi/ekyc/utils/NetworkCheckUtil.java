package id.idi.ekyc.utils;

import android.content.Context;

import id.idi.ekyc.services.NetworkService;

public class NetworkCheckUtil {
    /** Whether the device has a connected network now. */
    public static boolean checkConnection(Context context) {
        return NetworkService.Instance(context).checkConnection();
    }
}
