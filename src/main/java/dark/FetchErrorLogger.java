/*
 * A singleton RxJava consumer that logs a fixed prefix plus the Throwable's message; any argument
 * that is not a Throwable fails the cast.
 */
package dark;

import io.reactivex.functions.Consumer;

final class FetchErrorLogger<T> implements Consumer {
    public static final FetchErrorLogger instance = new FetchErrorLogger();

    @Override
    public void accept(Object o) {
        this.logFailure((Throwable)o);
    }

    public final void logFailure(Throwable it) {
        ErrorReporter2.logMessage("Unable to fetch remote config: " + it.getMessage());
    }
}
