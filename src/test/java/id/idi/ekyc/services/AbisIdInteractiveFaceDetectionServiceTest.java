/*
 * Runs an eKYC screen flow, Selfie then OTP, straight from EkycCache and checks that its listener
 * hears error 5007 and then Finished, with no Started.
 */
package id.idi.ekyc.services;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import id.idi.ekyc.EkycResult;
import id.idi.ekyc.ProcessState;
import id.idi.ekyc.cache.EkycCache;
import id.idi.ekyc.dto.LivelinessDataDTO;
import id.idi.ekyc.listeners.EkycStatusListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbisIdInteractiveFaceDetectionServiceTest {

    /** An eKYC run whose first screen is the selfie: this version's liveness check refuses it. */
    @Test
    public void aSelfieScreenEndsTheRunAsNotSupported() {
        final List<String> events = new ArrayList<>();
        EkycCache cache = EkycCache.getInstance(RuntimeEnvironment.getApplication());
        // clearData drops what earlier tests left in the cache before the new flow is set.
        cache.clearData();
        cache.setScreenFlow(List.of("Selfie", "OTP"));
        // An empty liveliness data is all the selfie screen is given.
        cache.setLivelinessData(new LivelinessDataDTO());
        cache.setEkycStatusListener(new EkycStatusListener() {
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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A null current screen opens the first screen, Selfie. The assertion runs right after
        // this call without idling the looper, so both events arrive during it.
        cache.showNextPage(activity, null);

        assertEquals(List.of("error 5007", "Finished"), events);
    }
}
