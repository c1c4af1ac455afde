package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen that a presenter drives. Screens override the hooks they need; by default an action
 * runs at once and the others do nothing.
 */
public interface MvpView2 {
    default void runAction(Function0<Unit> action) {
        action.invoke();
    }

    default void showDialog(Function0<Unit> onClose) {
    }

    default void onDetachFromActivity() {
    }
}
