package dark;

import com.obvaria.driver.GoDriverApp;
import io.reactivex.functions.Consumer;

public class ThrowableLogger implements Consumer<Throwable> {
    /**
     * Shared, stateless instance for use wherever a Throwable consumer is needed.
     */
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public void accept(Throwable throwable) {
        // The error is logged and not rethrown.
        GoDriverApp.logErrorSafely(throwable);
    }
}
