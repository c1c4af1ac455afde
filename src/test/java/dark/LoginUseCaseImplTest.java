package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A lead's sign-in code, once verified, leaves the lead signed in with the phone it was sent to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginUseCaseImplTest {
    private static LeadRepository answering(Single<String> token) {
        return new LeadRepository() {
            @Override
            public Completable logout() {
                return Completable.complete();
            }

            @Override
            public Single<Boolean> login(LoginRequest loginRequest) {
                return Single.just(true);
            }

            @Override
            public Single<String> verifyOtp(LoginOtpRequest loginOtpRequest) {
                return token;
            }
        };
    }

    private static LeadSession session() {
        return new LeadSession(new SharedPrefsStore(RuntimeEnvironment.getApplication(), "driver_on_boarding_preferences"));
    }

    @Test
    public void aVerifiedCodeStoresTheTokenAndPhone() {
        LeadSession session = session();
        new LoginUseCaseImpl(answering(Single.just("token-1")), session).verifyOtp("1234", "62-81234").blockingAwait();

        assertTrue(session.isLoggedIn());
        assertEquals("62-81234", session.getPhone());
    }

    @Test
    public void aVerifiedCodeWithoutAPhoneStillSignsTheLeadIn() {
        LeadSession session = session();
        new LoginUseCaseImpl(answering(Single.just("token-1")), session).verifyOtp("1234", null).blockingAwait();

        assertTrue(session.isLoggedIn());
        assertNull(session.getPhone());
    }

    @Test
    public void aRejectedCodeLeavesTheLeadSignedOut() {
        LeadSession session = session();
        Throwable error = new LoginUseCaseImpl(answering(Single.error(new IOException("rejected"))), session)
                .verifyOtp("0000", "62-81234").blockingGet();

        assertEquals("rejected", error.getMessage());
        assertFalse(session.isLoggedIn());
    }
}
