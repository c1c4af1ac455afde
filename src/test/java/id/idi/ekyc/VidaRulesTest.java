/*
 * Two checks that end before any network call: an eKYC run in an app that has not been granted the
 * camera, and selfie retakes counted against a retry limit. Each test records its listener calls
 * in events and compares their order.
 */
package id.idi.ekyc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import id.idi.ekyc.cache.SelfieCache;
import id.idi.ekyc.dto.EkycRequestDTO;
import id.idi.ekyc.dto.LivelinessDataDTO;
import id.idi.ekyc.listeners.EkycStatusListener;
import id.idi.ekyc.listeners.SelfieStatusListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Vida's rules before its flows reach a server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VidaRulesTest {
    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Robolectric grants no permissions unless told to, so the run reports 4001 and Finished and
     * never Started, even with an empty request.
     */
    @Test
    public void withoutTheCameraAnEkycRunEndsBeforeItStarts() {
        Vida.eKYC(activity, new EkycRequestDTO(), new EkycStatusListener() {
            @Override
            public void onSuccess(EkycResult result) {
                events.add("success");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                events.add("error " + errorCode);
            }

            @Override
            public void onStateChanged(ProcessState state) {
                events.add(state.name());
            }
        });

        assertEquals(List.of("error 4001", "Finished"), events);
    }

    @Test
    public void aSelfieIsRetakenOnlyWithinItsRetries() {
        SelfieCache cache = SelfieCache.getInstance(activity);
        cache.setLivelinessData(new LivelinessDataDTO());
        cache.setStatusListener(new SelfieStatusListener() {
            @Override
            public void onSuccess(byte[] selfie, float accuracyRate) {
                events.add("success");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                events.add("error " + errorCode);
            }

            @Override
            public void onStateChanged(ProcessState state) {
            }
        });
        // With attempt 1 of at most 2, one more take fits and goes on to the liveness check, which
        // gives 5007; the take after that would be the third and gives 2003.
        cache.setMaxRetryAttempt(2);
        cache.setRetryAttempt(1);

        // The second take goes to the liveness check, which this version refuses; a third is one too many.
        Vida.retrySelfie(activity, 6);
        Vida.retrySelfie(activity, 6);
        // No flow 7: nothing happens.
        Vida.retrySelfie(activity, 7);
        // Runs anything the retries posted to the main looper before the events are compared.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error 5007", "error 2003"), events);
    }
}
