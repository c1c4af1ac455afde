package dark;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.functions.Action;
import rx.Subscription;

/**
 * Subscription that runs its action at most once, when it is unsubscribed.
 */
public final class ActionSubscription implements Subscription {
    final static Action EMPTY = new Action() {
        @Override
        public void call() {
        }
    };

    final AtomicReference<Action> action;

    public ActionSubscription() {
        action = new AtomicReference<Action>();
    }

    private ActionSubscription(Action action) {
        this.action = new AtomicReference<Action>(action);
    }

    public static ActionSubscription create() {
        return new ActionSubscription();
    }

    public static ActionSubscription createFromAction(Action action) {
        return new ActionSubscription(action);
    }

    @Override
    public boolean isUnsubscribed() {
        // EMPTY marks the unsubscribed state, so a subscription created without an action reports
        // subscribed until unsubscribe is called.
        return action.get() == EMPTY;
    }

    @Override
    public void unsubscribe() {
        Action a = action.get();
        if (a != EMPTY) {
            // getAndSet gives the original action to only one concurrent caller, and a null action
            // is skipped, so the action runs at most once.
            a = action.getAndSet(EMPTY);
            if (a != null && a != EMPTY) {
                Action temp = a;
                temp.call();
            }
        }
    }
}
