/*
 * Wraps an optional action in an atomic reference and runs it on the first unsubscribe. Afterwards
 * the reference holds a shared no-op sentinel, and that sentinel is what marks the subscription as
 * unsubscribed.
 */
package dark;

import java.util.concurrent.atomic.AtomicReference;
import rx.functions.Action0;
import rx.Subscription;

/**
 * Subscription that runs its action at most once, when it is unsubscribed.
 */
public final class ActionSubscription implements Subscription {
    /**
     * Sentinel stored after unsubscribe; isUnsubscribed compares against its identity, not its
     * behaviour.
     */
    final static Action0 EMPTY = new Action0() {
        @Override
        public void call() {
        }
    };

    final AtomicReference<Action0> action;

    public ActionSubscription() {
        action = new AtomicReference<Action0>();
    }

    private ActionSubscription(Action0 action) {
        this.action = new AtomicReference<Action0>(action);
    }

    public static ActionSubscription create() {
        return new ActionSubscription();
    }

    public static ActionSubscription createFromAction(Action0 action) {
        return new ActionSubscription(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return action.get() == EMPTY;
    }

    @Override
    public void unsubscribe() {
        Action0 a = action.get();
        if (a != EMPTY) {
            // getAndSet lets only one of several racing callers receive the real action, so it
            // runs at most once; a null action from create() is simply swapped out.
            a = action.getAndSet(EMPTY);
            if (a != null && a != EMPTY) {
                Action0 temp = a;
                temp.call();
            }
        }
    }
}
