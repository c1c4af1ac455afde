package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Sign-out picks its path from the profile store and the sign-in repository, and resets the session after it. */
public class SignOutControllerTest {
    private final List<String> calls = new ArrayList<>();

    /** A collaborator that records each call by name and answers from the given values. */
    @SuppressWarnings("unchecked")
    private <T> T recording(Class<T> type, Object... answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.isDefault()) {
                return java.lang.invoke.MethodHandles.privateLookupIn(type, java.lang.invoke.MethodHandles.lookup())
                        .unreflectSpecial(method, type).bindTo(proxy).invokeWithArguments(args == null ? new Object[0] : args);
            }
            calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
            for (int i = 0; i + 1 < answers.length; i += 2) {
                if (answers[i].equals(method.getName())) return answers[i + 1];
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    private SignOutController controller(Object cachedProfile, boolean signedIn, Completable credentialSignout) {
        return new SignOutController(
                recording(SignOutRepository.class, "isSignedIn", signedIn, "credentialSignout", credentialSignout),
                recording(DriverStatusStore2.class), recording(DriverStatusController.class),
                recording(DriverSessionRepository.class, "getCachedProfile", cachedProfile),
                recording(ReferralRepository.class), recording(TipUseCase.class));
    }

    private boolean reset() {
        return calls.contains("setOnline[false]") && calls.stream().anyMatch(c -> c.startsWith("updateStatus"))
                && calls.contains("refresh");
    }

    @Test
    public void aDriverWithoutAProfileIsResetAndTheMessageNeverComes() {
        TestObserver<String> message = controller(null, true, Completable.complete()).getLogoutMessage().test();

        message.assertNoValues().assertNoErrors();
        assertTrue(reset());
    }

    @Test
    public void anOtpSessionSignsOutWithoutTheServerAndACredentialSessionOnlyAfterIt() {
        Driver profile = new com.google.gson.Gson().fromJson("{\"id\":\"d1\"}", Driver.class);
        assertEquals("otp", controller(profile, true, Completable.complete()).getLogoutMessage().blockingGet());
        assertTrue(reset());

        calls.clear();
        controller(profile, false, Completable.error(new IllegalStateException("offline")))
                .getLogoutMessage().test().assertError(IllegalStateException.class);
        assertTrue(!reset());
    }
}
