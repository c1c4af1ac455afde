/*
 * Base for a face-detection engine: each subclass keeps the application context and implements
 * showLivelinessDetection, which takes the screen's settings and hands the outcome to a
 * LivelinessDetectionListener.
 */
package id.idi.ekyc.services;

import android.app.Activity;
import android.content.Context;

import id.idi.ekyc.listeners.LivelinessDetectionListener;

/**
 * A face-detection engine that shows the liveliness screen and reports the captured face.
 */
public abstract class BaseFaceDetectionService {

    protected final Context mContext;

    public BaseFaceDetectionService(Context context) {
        // Keeps the application context rather than the one passed in, so a service that outlives
        // an activity does not hold on to that activity.
        mContext = context.getApplicationContext();
    }

    public abstract void showLivelinessDetection(Activity context, int livelinessMode, int livelinessTimeOut,
                                                 boolean cameraFacingFront, String notificationText,
                                                 int notificationTimeDuration, int tongueTaskRange,
                                                 boolean showCloseConfirmation, String attemptFailedText,
                                                 LivelinessDetectionListener listener);
}
