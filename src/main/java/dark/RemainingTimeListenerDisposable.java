/*
 * An RxJava Cancellable that, when an observeTimeAndDistance subscription is cancelled, clears the
 * listener from the same Navigator it was registered on.
 */
package dark;

import io.reactivex.functions.Cancellable;
import com.google.android.libraries.navigation.Navigator;


final class RemainingTimeListenerDisposable implements Cancellable {
    final Navigator navigator;

    @Override
    public final void cancel() {
        navigator.clearRemainingTimeOrDistanceChangedListener();
    }

    RemainingTimeListenerDisposable(Navigator navigator) {
        this.navigator = navigator;
    }
}
