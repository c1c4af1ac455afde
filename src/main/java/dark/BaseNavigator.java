package dark;

import io.reactivex.Flowable;

/**
 * A screen that its presenter drives: the intents the screen sends it, none unless the screen
 * overrides asFlow.
 */
public interface BaseNavigator {
    default Flowable<? extends Identifiable> asFlow() {
        return Defaults.asFlow(this);
    }

    final class Defaults {
        private Defaults() {
        }

        public static Flowable<? extends Identifiable> asFlow(BaseNavigator navigator) {
            return Flowable.empty();
        }
    }
}
