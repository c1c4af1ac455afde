/*
 * Face-detection service that can produce a random order of up to four task indices but answers
 * every interactive liveliness request with an error.
 */
package id.idi.ekyc.services;

import android.app.Activity;
import android.content.Context;

import id.idi.ekyc.listeners.LivelinessDetectionListener;

import java.util.Random;

public class AbisIdInteractiveFaceDetectionService extends BaseFaceDetectionService {

    public AbisIdInteractiveFaceDetectionService(Context context) {
        super(context);
    }

    /**
     * For a size from 1 to 4, each slot is filled by drawing from 0 to 3 and redrawing until the
     * value differs from every earlier slot, which gives distinct values in random order. For
     * example, size 2 might draw 3, then 3 again (rejected), then 1, returning {3, 1}. Any other
     * size, such as 0 or 5, returns all four indices in fixed order.
     */
    protected int[] getRandomSequences(int size) {
        if (size > 0 && size <= 4) {
            Random rnd = new Random();
            int[] result = new int[size];
            for (int i = 0; i < result.length; i++) {
                boolean found = false;
                int num = -1;
                while (!found) {
                    num = rnd.nextInt(4);
                    boolean exists = false;
                    for (int j = 0; j < i; j++) {
                        if (result[j] == num) {
                            exists = true;
                            break;
                        }
                    }
                    found = !exists;
                }
                if (num >= 0 && num <= 3) {
                    result[i] = num;
                }
            }
            return result;
        } else {
            return new int[]{0, 1, 2, 3};
        }

    }

    @Override
    public void showLivelinessDetection(Activity context, int livelinessMode, int livelinessTimeOut,
                                        boolean cameraFacingFront, String notificationText, int notificationTimeDuration,
                                        int tongueTaskRange, boolean showCloseConfirmation,
                                        String attemptFailedText, LivelinessDetectionListener listener) {
          // Calls the listener's onError with 5007 at once and shows no UI.
          listener.onError(5007,"Not supported for this version of SDK");
    }
}
