/*
 * Calls Vida.checkUserBiometric with a request from request() and a listener that turns each
 * callback into a string in events, then checks the recorded strings. One case has no reference id
 * and nothing stored, and expects error 5015. The other first stores a last verification status
 * for ref-9 in MobileSecurityService, and expects success with that status, delivered before the
 * call returns.
 */
package id.idi.ekyc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import id.idi.ekyc.dto.CheckUserBiometricRequestDTO;
import id.idi.ekyc.listeners.CheckUserBiometricStatusListener;
import id.idi.ekyc.services.MobileSecurityService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Vida.checkUserBiometric's rules before it asks the eKYC server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckUserBiometricTest {

    /**
     * Filled by every listener callback, state changes included, so any extra onStateChanged also
     * breaks the equality checks.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void withoutAReferenceOrAStoredAnswerNothingIsAsked() throws Exception {
        Vida.checkUserBiometric(RuntimeEnvironment.getApplication(), request(null), listener());
        // Polls up to 40 times, each time with 25 ms of real time and 100 ms of looper time, until
        // the first callback arrives.
        for (int i = 0; i < 40 && events.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(List.of("error 5015"), events);
    }

    @Test
    public void aStoredAnswerForTheSameReferenceIsGivenWithoutAsking() throws Exception {
        MobileSecurityService security = MobileSecurityService.getInstance(RuntimeEnvironment.getApplication());
        // Stores the answer only after the service reports ready. The idle below gives that
        // callback up to one second of looper time to run.
        security.makeReady(new MobileSecurityService.VIDASecurityListener() {
            @Override
            public void onSuccess() {
                // The stored JSON holds the refId that is matched against the request and the
                // status that is handed back.
                security.storeData("lastVerificationStatus", "{\"data\":{\"refId\":\"ref-9\",\"status\":\"ACTIVE\"}}");
            }

            @Override
            public void onFailed() {
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Vida.checkUserBiometric(RuntimeEnvironment.getApplication(), request("ref-9"), listener());

        // The check runs with no looper idling after the call, so the stored match must be
        // reported from inside the call itself.
        assertEquals(List.of("success ACTIVE"), events);
        // The engine outlives this test's app: the next test starts with nothing stored.
        security.storeData("lastVerificationStatus", "");
    }

    private static CheckUserBiometricRequestDTO request(String refId) {
        CheckUserBiometricRequestDTO request = new CheckUserBiometricRequestDTO();
        request.setApiKey("api-key");
        request.setLicenseKey("licence-key");
        request.setRefId(refId);
        request.setPartnerRefID("partner-1");
        return request;
    }

    /**
     * A new listener for each call, all writing into the same events list.
     */
    private CheckUserBiometricStatusListener listener() {
        return new CheckUserBiometricStatusListener() {
            @Override
            public void onSuccess(JSONObject data) {
                events.add("success " + data.optString("status"));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                events.add("error " + errorCode);
            }

            @Override
            public void onStateChanged(ProcessState state) {
                events.add(state.name());
            }
        };
    }
}
