package id.idi.ekyc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import id.idi.ekyc.BuildConfig;

/**
 * The library's settings: the server, the crypto engine, the socket timeout and the scaling of
 * images, kept in the library's own preferences.
 */
public final class EnvConstant {

    private static final String PREFERENCES = "vida_env";
    private static final String SOCKET_TIMEOUT = "socketTimeout";
    private static final String SCALE_HEIGHT = "scaleImageHeight";
    private static final String SCALE_WIDTH = "scaleImageWidth";
    private static final String SCALING_ENABLED = "scalingEnabled";
    private static final String CRYPTO_MODE = "cryptoMode";

    private EnvConstant() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The server's base URL, ending in "/": the system property vida.server.url when set,
     * else the build's server.
     */
    public static String getSelectedEnvironment() {
        return System.getProperty("vida.server.url", BuildConfig.SERVER_URL);
    }

    /**
     * True for the software crypto engine, false for the hardware one.
     */
    public static boolean getCryptoMode(Context context) {
        return preferences(context).getBoolean(CRYPTO_MODE, true);
    }

    public static int getSocketTimeOut(Context context) {
        return preferences(context).getInt(SOCKET_TIMEOUT, 30000);
    }

    public static void setSocketTimeOut(Context context, int timeoutInMillis) {
        preferences(context).edit().putInt(SOCKET_TIMEOUT, timeoutInMillis).apply();
    }

    public static void setImageScaling(Context context, int height, int width) {
        preferences(context).edit().putInt(SCALE_HEIGHT, height).putInt(SCALE_WIDTH, width).apply();
    }

    public static int getScaleImageHeight(Context context) {
        return preferences(context).getInt(SCALE_HEIGHT, 640);
    }

    public static int getScaleImageWidth(Context context) {
        return preferences(context).getInt(SCALE_WIDTH, 480);
    }

    public static void setEnableScaling(Context context, boolean enabled) {
        preferences(context).edit().putBoolean(SCALING_ENABLED, enabled).apply();
    }

    public static boolean isScalingEnabled(Context context) {
        return preferences(context).getBoolean(SCALING_ENABLED, false);
    }
}
