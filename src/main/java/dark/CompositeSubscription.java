/*
 * Collects subscriptions in a lazily created set guarded by the instance lock, with a volatile
 * flag for fast checks outside it. Once unsubscribe runs, the flag stays set, the set is dropped
 * and every later add unsubscribes its argument at once. clear empties the group but leaves it
 * usable. Unsubscribe calls on members always happen outside the lock.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import rx.Subscription;
import io.reactivex.disposables.Disposable;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed together.
 */
public final class CompositeSubscription implements Subscription {
    private volatile boolean unsubscribed;
    private Set<Subscription> subscriptions;

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /**
     * Already-unsubscribed arguments are ignored. The flag is read again inside the lock because
     * unsubscribe may win the race between the first check and acquiring it; in that case control
     * falls through and the argument is unsubscribed.
     */
    public void add(Subscription s) {
        if (s.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet<Subscription>(4);
                    }
                    subscriptions.add(s);
                    return;
                }
            }
        }
        // call outside of lock
        s.unsubscribe();
    }

    /** Holds an RxJava 2 subscription with the others, so that it ends with them. */
    public void add(io.reactivex.disposables.Disposable d) {
        // Uses the RxJava 1 Subscriptions helper, not this package's class of that name, to wrap
        // dispose as the unsubscribe action.
        add(rx.subscriptions.Subscriptions.create(d::dispose));
    }

    public void remove(Subscription s) {
        if (!unsubscribed) {
            boolean unsubscribe;
            synchronized (this) {
                if (unsubscribed || subscriptions == null) {
                    return;
                }
                // Only a subscription actually held by the group is unsubscribed; removing an
                // unknown one does nothing.
                unsubscribe = subscriptions.remove(s);
            }
            if (unsubscribe) {
                s.unsubscribe();
            }
        }
    }

    public void clear() {
        if (!unsubscribed) {
            Set<Subscription> unsubscribe;
            synchronized (this) {
                if (unsubscribed || subscriptions == null) {
                    return;
                }
                unsubscribe = subscriptions;
                subscriptions = null;
            }
            unsubscribeAll(unsubscribe);
        }
    }

    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            Set<Subscription> list;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                list = subscriptions;
                subscriptions = null;
            }
            // we will only get here once
            unsubscribeAll(list);
        }
    }

    private static void unsubscribeAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        // Every member is unsubscribed even if some throw. throwIfAny rethrows the collected
        // errors only after the loop, and nothing is thrown when none failed.
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            }
            catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        rx.exceptions.Exceptions.throwIfAny(es);
    }
}
