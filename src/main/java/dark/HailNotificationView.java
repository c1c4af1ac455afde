package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * The hail OTP sheet as its presenter drives it: the OTP entry, loading, errors, and the booking
 * page once the hailed booking is found.
 */
public interface HailNotificationView extends OfferView {

    void showPage(String title);

    void closeHail();

    void showRetry();

    void showLoading();

    void showHome();

    void hideLoading();

    void showError(String message);

    void showHailMessage(HailInformation hailInformation);

    LifecycleScopeProvider<Lifecycle.Event> lifecycle(Lifecycle.Event event);
}
