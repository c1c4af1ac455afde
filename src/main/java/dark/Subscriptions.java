package dark;

import rx.functions.Action0;
import rx.Subscription;

/**
 * Helper methods and utilities for creating and working with Subscription objects
 */
public final class Subscriptions {
    /**
     * This object holds no state, so one shared instance serves every caller.
     */
    private static final UnsubscribedSubscription UNSUBSCRIBED = new UnsubscribedSubscription();

    /**
     * Creates and returns an {@code ActionSubscription} without an action.
     * @return a new, not yet unsubscribed {@code Subscription}
     */
    public static Subscription create() {
        // The action is null, so unsubscribe only switches the subscription to unsubscribed and
        // runs nothing.
        return ActionSubscription.create();
    }

    /**
     * Returns a {@code Subscription} that is already unsubscribed and does nothing.
     * @return a {@code Subscription} that does nothing
     */
    public static Subscription unsubscribed() {
        return UNSUBSCRIBED;
    }

    /**
     * Creates a {@code Subscription} that invokes the given {@code Action0} when unsubscribed.
     * @param unsubscribe the {@code Action0} to invoke when the {@code Subscription.unsubscribe} method
     *                    is called
     * @return a {@code Subscription} that invokes the given {@code Action0} when unsubscribed
     */
    public static Subscription createFromAction(Action0 unsubscribe) {
        return ActionSubscription.createFromAction(unsubscribe);
    }

    /**
     * Always reports unsubscribed and ignores unsubscribe, so the single shared instance can be
     * handed out repeatedly.
     */
    static final class UnsubscribedSubscription implements Subscription {
        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }
    }
}
