/*
 * Kotlin lazy initializer that yields user data by calling the given view's getNavigator; the
 * presenter caches the result in its userData Lazy.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserDataProvider extends Lambda implements Function0 {
    final PaymentFormView view;

    UserDataProvider(PaymentFormView paymentFormView) {
        super(0);
        this.view = paymentFormView;
    }

    @Override
    public Object invoke() {
        return provideUserData();
    }

    public final UserData provideUserData() {
        return this.view.getNavigator();
    }
}
