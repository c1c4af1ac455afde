/*
 * Calls VidaSilentLiveness.init twice with a listener that records only failures. With a null key,
 * init fails at once with STID_E_INVALID_PARAMETER. With a key, it readies the security engine
 * and, after a second of main-looper time, reports STID_E_GENERAL_ERROR.
 */
package id.idi.faceliveness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;

import id.idi.faceliveness.face.FaceOcclusion;
import id.idi.faceliveness.utils.LivenessStatus;
import id.idi.faceliveness.utils.ResultCode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VidaSilentLivenessTest {

    /**
     * Failure codes in the order they arrive; the other callbacks are ignored.
     */
    private final List<ResultCode> failures = new ArrayList<>();

    private final VidaLivenessListener listener = new VidaLivenessListener() {
        @Override
        public void onInitialized() {
        }

        @Override
        public void onSuccess(LivenessStatus status, List<byte[]> faces) {
        }

        @Override
        public void onFaceStatusChanged(int status, FaceOcclusion occlusion, int faceDistanceRate) {
        }

        @Override
        public void onFailure(ResultCode errorCode, byte[] metaInfo, List<byte[]> faces, List<Rect> validFaceArea) {
            failures.add(errorCode);
        }
    };

    @Test
    public void initRefusesMissingKeysAndReportsAnEngineThatCannotStart() {
        Application app = RuntimeEnvironment.getApplication();
        VidaSilentLiveness.init(app, listener, null, "licence", false);
        // Read without idling the looper, so this failure is reported during the init call.
        assertEquals(ResultCode.STID_E_INVALID_PARAMETER, failures.get(0));

        // The security engine gets ready first; the liveness engine (a stand-in here) then fails
        // to start, and its code reaches the listener under this package's name.
        VidaSilentLiveness.init(app, listener, "key", "licence", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly two: the second init adds one failure and nothing more.
        assertEquals(2, failures.size());
        assertEquals(ResultCode.STID_E_GENERAL_ERROR, failures.get(1));
    }
}
