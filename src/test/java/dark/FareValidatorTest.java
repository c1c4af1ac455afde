package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.ConfirmFareMismatch;
import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.FareInvalid;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The bird drop-off payment's fare rules: digits only, entered twice alike, before the meter amount is sent. */
public class FareValidatorTest {

    private final List<String> sent = new ArrayList<>();
    private final List<Object> saved = new ArrayList<>();
    private final Booking<?, ?> updated = new Gson().fromJson("{}", TransportBooking.class);

    private final FareValidator validator = new FareValidator(
            (amount, orderId) -> { sent.add(amount + "@" + orderId); return Single.just(updated); },
            (LocalBookingRepository) Proxy.newProxyInstance(LocalBookingRepository.class.getClassLoader(), new Class<?>[]{LocalBookingRepository.class},
                    (proxy, method, args) -> { if (method.getName().equals("saveBooking")) saved.add(args[0]); return null; }),
            new ErrorHandler() {
                @Override public <T> Single<T> handleError(Throwable throwable) { return Single.error(throwable); }
            });

    @Test
    public void aFareOtherThanDigitsIsRefusedBeforeAnyRequest() {
        assertTrue(validator.postPayment("15.000", "15.000", "B-1").blockingGet() instanceof FareInvalid);
        assertTrue(validator.postPayment("15000", "16000", "B-1").blockingGet() instanceof ConfirmFareMismatch);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void aMatchingFareIsSentAndTheReturnedBookingKept() {
        validator.postPayment("12000", " 12000 ", "B-1").blockingAwait();

        assertEquals(List.of("12000@B-1"), sent);
        assertSame(updated, saved.get(0));
    }
}
