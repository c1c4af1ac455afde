/*
 * Groups RxJava subscriptions so that one unsubscribe call cancels all of them. All state and
 * bookkeeping are delegated to a SubscriptionList.
 */
package dark;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

public final class SubscriptionHolder implements Subscription {
    final SubscriptionList subscriptionList = new SubscriptionList();

    @Override
    public boolean isUnsubscribed() {
        return subscriptionList.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        subscriptionList.unsubscribe();
    }

    public void add(Subscription subscription) {
        // A null subscription is rejected up front with an IllegalArgumentException and never
        // reaches the list.
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        subscriptionList.add(subscription);
    }
}
