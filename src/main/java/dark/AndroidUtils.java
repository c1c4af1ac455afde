package dark;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.obvaria.driver.R;

import java.util.List;
import java.util.Map;

/** Small helpers over the platform that the screens share: intents, views, screen state. */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The activity's content frame, which the screen's layout and its overlays are put in. */
    public static ViewGroup getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The root view of the screen's own layout, inside the content frame. */
    public static View getRootChildView(Activity activity) {
        return getContentView(activity).getChildAt(0);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static View inflateView(Context context, int layout) {
        return inflateView(context, layout, null, false);
    }

    public static View inflateView(Context context, int layout, ViewGroup parent, boolean attachToParent) {
        return LayoutInflater.from(context).inflate(layout, parent, attachToParent);
    }

    public static void setBoldTextColor(TextView view, int colorRes) {
        view.setTypeface(view.getTypeface(), Typeface.BOLD);
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** "lat,lng", the way the directions requests take a point. */
    public static String formatLatLng(LatLng latLng) {
        return latLng.latitude + "," + latLng.longitude;
    }

    /** "Yes" when the booking has way points (a multi-stop booking), else "No". */
    public static String answerFor(List<?> wayPoints) {
        return wayPoints != null && !wayPoints.isEmpty() ? "Yes" : "No";
    }

    public static String mapToString(Map<String, String> map) {
        return String.valueOf(map);
    }

    public static Intent dialIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }

    public static Intent smsIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
    }

    public static Intent imageCaptureIntent() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    public static void shareImage(Context context, Uri image) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, image)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static boolean isScreenInteractive(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /** Turns the screen on for the given time, as an incoming booking needs. */
    @SuppressWarnings("deprecation")
    public static void wakeUpScreen(Context context, long timeoutMillis) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE, "driver:wakeUp").acquire(timeoutMillis);
    }

    public static void wakeUpScreen(Context context) {
        wakeUpScreen(context, 50000L);
    }

    /** wakeUpScreen with Kotlin-style defaults: mask bit 2 takes the default time. */
    public static void wakeUpScreen$default(Context context, long timeoutMillis, int mask, Object marker) {
        if ((mask & 2) != 0) {
            wakeUpScreen(context);
        } else {
            wakeUpScreen(context, timeoutMillis);
        }
    }

    public static boolean isKeyguardLocked(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }

    /** Whether the app still has to ask for drawing over other apps (the floating widget). */
    public static boolean needsOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context);
    }

    /** The settings screen that grants drawing over other apps, or null where no grant is needed. */
    public static Intent getOverlayPermissionIntent(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return null;
        }
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }

    /** Starts the screen sliding in from the given side. */
    public static void startActivityWithTransition(Activity activity, Intent intent, Side from) {
        activity.startActivity(intent);
        applyPendingTransition(activity, from == Side.RIGHT ? SwipeDirection.RIGHT : SwipeDirection.LEFT);
    }

    /** Slides the next screen in from the given side and the current one out the other way. */
    public static void applyPendingTransition(Activity activity, SwipeDirection from) {
        if (from == SwipeDirection.RIGHT) {
            activity.overridePendingTransition(R.anim.ulysses_slide_in_from_right, R.anim.ulysses_slide_out_to_left);
        } else {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
