package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen inside a container screen: it may take the back press before its container does, and it
 * runs navigation callbacks once it is ready for them.
 */
public interface BaseView2 extends MvpView2 {
    /** True when this screen handled the back press itself; by default it leaves it to its host. */
    default boolean handleBackPress() {
        return false;
    }

    default void runWhenReady(Function0<Unit> callback) {
        runAction(callback);
    }
}
