/*
 * Operations PinActivity implements for its flow. showPinFragment swaps the step, the show and
 * hide pairs toggle progress cards, and returnPinResult ends the flow with a token.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PinView extends PermissionView {
    void hideOtpProgress();

    void hideResetPinProgress();

    void returnPinResult(String str);

    void showActivateGopayCard(Function0<Unit> function0, Function0<Unit> function02);

    void showErrorCard();

    void showOtpProgress();

    void showPinFragment(PinStep pinStep, String str, boolean z);

    void showRateLimitCard();

    void showResetPinCard(String str);

    void showResetPinProgress();
}
