/*
 * Readies the software security engine and waits one second of main-looper time for its success
 * callback. It then checks two rules in turn: data stored under a NIK marks eKYC complete, and
 * signing works only after generateCSR has made a key pair.
 */
package id.idi.ekyc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import id.idi.ekyc.listeners.OnMobileSecuritySignPdfListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobileSecurityServiceTest {

    /**
     * One-element arrays let the anonymous listeners hand results back to the test.
     */
    private final boolean[] ready = new boolean[1];
    private final byte[][] signature = new byte[1][];

    private final OnMobileSecuritySignPdfListener signListener = new OnMobileSecuritySignPdfListener() {
        @Override
        public void onSuccess(byte[] signedHashResult) {
            signature[0] = signedHashResult;
        }

        // Errors are ignored, so a refused signature just leaves signature[0] null.
        @Override
        public void onError(int errorCode, String errorMessage) {
        }
    };

    @Test
    public void softwareEngineKeepsDataAndSignsWithTheKeyOfItsRequest() {
        Application app = RuntimeEnvironment.getApplication();
        MobileSecurityService service = MobileSecurityService.getInstance(app);
        service.makeReady(new MobileSecurityService.VIDASecurityListener() {
            @Override
            public void onSuccess() {
                ready[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ready[0]);

        // eKYC counts as done only once data is kept under the NIK with "_DATA".
        assertFalse(service.isEkycComplete("3201"));
        service.storeData("3201_DATA", "{}");
        assertTrue(service.isEkycComplete("3201"));
        assertEquals("{}", service.getData("3201_DATA"));

        // No key pair before a certificate request: nothing to sign with.
        service.signHash("3201", new byte[]{1, 2, 3}, signListener);
        // The result is read right after signHash, so this check relies on the listener being
        // called before signHash returns.
        assertNull(signature[0]);

        assertNotNull(service.generateCSR("ID", "Vida", "Driver", "secret", "a@b.c", service.getUniqueId()));
        service.signHash("3201", new byte[]{1, 2, 3}, signListener);
        // A 256-byte signature, that is 2048 bits, made with the key that generateCSR created.
        assertEquals(256, signature[0].length);
    }
}
