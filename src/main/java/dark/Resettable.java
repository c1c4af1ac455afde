/*
 * Contract for components that can be reset and that report readiness as an RxJava
 * Single<Boolean>.
 */
package dark;

import io.reactivex.Single;

public interface Resettable {
    Single<Boolean> observeReady();

    void reset();
}
