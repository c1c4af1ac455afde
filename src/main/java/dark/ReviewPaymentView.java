/*
 * Screen contract the review presenter drives: loader and result states, payment details, PIN
 * challenge and promotion display. The Android context and lifecycle events come from
 * LifecycleProvider.
 */
package dark;

import android.content.Context;

import com.google.gson.JsonArray;

import java.math.BigDecimal;
import kotlin.Pair;

public interface ReviewPaymentView extends LifecycleProvider {
    Context getContext();

    void hideLoader();

    void showError(Throwable error);

    void showLoader();

    void showPaymentDetails(String merchantName, String merchantAddress, BigDecimal amount);

    void showPinChallenge(int requestCode, PayByQRSdk.SdkHost sdkHost);

    /**
     * selection pairs the selected promotion id with the raw promotions JSON array.
     */
    void showPromotionList(PayByQRSdk.ActivityLauncher voucherListener, Pair<String, JsonArray> selection);

    void showSelectedPromotion(Promotion promotion);

    void showSuccess();
}
