package dark;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen that a presenter drives. Screens override the hooks they need; by default an action
 * runs at once and the others do nothing. A screen that is a LifecycleOwner scopes its presenter's
 * streams to its own lifecycle; it emits no actions unless it says so.
 */
public interface MvpView2 {
    default void runAction(Function0<Unit> action) {
        action.invoke();
    }

    default void showDialog(Function0<Unit> onClose) {
    }

    default void onDetachFromActivity() {
    }

    default Flowable<? extends Identifiable> getLifecycleProvider() {
        return Defaults.lifecycleProvider(this);
    }

    default LifecycleScopeProvider<?> observeEvent(Lifecycle.Event event) {
        return AndroidLifecycleScopeProvider.from((LifecycleOwner) this, event);
    }

    default LifecycleScopeProvider<?> getScopeProvider() {
        return AndroidLifecycleScopeProvider.from((LifecycleOwner) this);
    }

    /** The static form of showDialog that callers use with the action left out (mask bit 1). */
    final class BookingEventType {
        private BookingEventType() {
        }

        public static void dismiss$default(MvpView2 view, Function0<Unit> action, int mask, Object marker) {
            view.showDialog((mask & 1) != 0 ? () -> Unit.INSTANCE : action);
        }
    }

    final class Defaults {
        private Defaults() {
        }

        public static Flowable<? extends Identifiable> lifecycleProvider(MvpView2 view) {
            return Flowable.empty();
        }
    }
}
