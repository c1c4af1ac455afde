package id.idi.ekyc.utils;

import android.content.Context;

public class GeneralUtils {
    /** The host app's package name, which the partner API takes as its app id. */
    public static String getAppPackageDetails(Context context) {
        return context.getPackageName();
    }
}
