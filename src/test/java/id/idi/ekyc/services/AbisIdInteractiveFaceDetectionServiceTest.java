package id.idi.ekyc.services;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import id.idi.ekyc.listeners.LivelinessDetectionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbisIdInteractiveFaceDetectionServiceTest {

    @Test
    public void interactiveDetectionIsRefusedForThisVersion() {
        final int[] error = new int[1];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AbisIdInteractiveFaceDetectionService(RuntimeEnvironment.getApplication()).showLivelinessDetection(
                activity, 2, 30000, false, "en", 3, 10, true, "#FFFFFF", new LivelinessDetectionListener() {
                    @Override
                    public void onSuccess(byte[] faceData) {
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        error[0] = errorCode;
                    }

                    @Override
                    public void onBack() {
                    }
                });
        assertEquals(5007, error[0]);
    }
}
