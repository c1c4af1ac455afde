/*
 * Unsubscribes an RxJava subscription only when it is non-null and still active.
 */
package dark;

import rx.Subscription;

public class SubscriptionUtils {
    public static void unsubscribeSafely(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
