/*
 * RxJava Throwable consumer passing each error to GoDriverApp.reportErrorSafely; INSTANCE is a
 * shared stateless instance.
 */
package dark;

import com.obvaria.driver.GoDriverApp;
import io.reactivex.functions.Consumer;

public class ThrowableConsumer implements Consumer<Throwable> {

    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    @Override
    public void accept(Throwable o) {
        GoDriverApp.reportErrorSafely(o);
    }
}
