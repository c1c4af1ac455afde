package dark;

import rx.Subscriber;
import timber.log.Timber;

/**
 * Subscriber for a write that nothing waits on: it ignores the results and logs a failure under
 * its name.
 */
public class NamedObserver extends Subscriber<Object> {
    private final String name;

    public NamedObserver(String name) {
        this.name = name;
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.tag(name).e(e);
    }

    @Override
    public void onCompleted() {
    }
}
