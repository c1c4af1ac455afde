/*
 * Decides whether to offer the driver a go-offline card before continuing a pulsa flow, and
 * performs the switch if it is chosen. Two feature flags, the stored driver status and the driver
 * profile's order number gate the card. When the card does not apply, the caller's continuation
 * runs at once. Going offline updates both the online state and the stored status, shows a toast,
 * and sends an analytics event through the shared EventTracker.
 */
package dark;

import android.content.Context;
import android.widget.Toast;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoOfflineCardHandler {
    private final DriverState bookingHandler;
    private final DriverStatusSource driverStatusStore;
    private final DriverProfileRepository config;
    private final EventTracker tracker;
    private final FeatureToggles featureFlags;

    public GoOfflineCardHandler(DriverState bookingHandler,
                                DriverStatusSource driverStatusStore,
                                DriverProfileRepository config,
                                EventTracker tracker,
                                FeatureToggles featureFlags) {
        this.bookingHandler = bookingHandler;
        this.driverStatusStore = driverStatusStore;
        this.config = config;
        this.tracker = tracker;
        this.featureFlags = featureFlags;
    }

    // Offers the go-offline card when it applies; otherwise continues with onProceed right away.
    public final void showGoOfflineCardIfNeeded(String currentOrderNo, 
                                               Context context, 
                                               Function0<Unit> onProceed) {
        // The card is skipped in three cases: the go-offline flag is off, isDifferentFromOrder is
        // false (which includes whenever the sell flag is off), or the stored status is already
        // UNAVAILABLE.
        if (!featureFlags.isEnabled("feature_pulsa_go_offline_enabled") || 
            !isDifferentFromOrder(currentOrderNo) || 
            driverStatusStore.getDriverStatus() == DriverStatus.UNAVAILABLE) {
            onProceed.invoke();
            return;
        }
        
        // Texts are loaded from string resources by id and asserted non-null, as Kotlin's null
        // checks require.
        String title = context.getString(2131887196);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.gopay_go_offline_title)");
        String description = context.getString(2131887195);
        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri…y_go_offline_description)");
        Integer illustration = com.obvaria.driver.car.R.drawable.go_offline_illustration;
        String buttonText = context.getString(2131887194);
        Intrinsics.checkNotNullExpressionValue(buttonText, "context.getString(R.string.gopay_go_offline)");

        class GoOfflineAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                runGoOffline();
                return Unit.INSTANCE;
            }
            public final void runGoOffline() {
                goOffline(context);
            }

            GoOfflineAction() {
                super(0);
            }
        }

        Function0<Unit> goOfflineCallback = new GoOfflineAction();

        class CardShownTracker extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                trackCardShown();
                return Unit.INSTANCE;
            }
            public final void trackCardShown() {
                BenefitsApi.BenefitsEventListener.BenefitsEventListenerDefaults.onEventWithDefaults(
                    tracker, 
                    "Pulsa Go Offline Card Shown",
                    MapsKt.mutableMapOf(
                        TuplesKt.to("Pulsa Driver Type", featureFlags.isEnabled("feature_pulsa_sell_enabled"))
                    ),
                    null,
                    4,
                    null
                );
            }

            CardShownTracker() {
                super(0);
            }
        }

        // The go-offline action is passed to the dialog as its button callback, together with the
        // texts and illustration.
        IllustrationDialog dialog = new IllustrationDialog(
            context, 
            title, 
            description, 
            illustration,
            buttonText, 
            goOfflineCallback
        );
        
        // The card-shown analytics event is sent from the dialog's cancel listener. It records the
        // sell flag's value as the driver type.
        dialog.setOnCancelListener(new CardShownTracker());
    }
    /**
     * Always false when the sell flag is off. Otherwise it is true when the profile's order number
     * differs from the given one; two nulls count as equal.
     */
    private final boolean isDifferentFromOrder(String orderNumber) {
        if (!featureFlags.isEnabled("feature_pulsa_sell_enabled")) {
            return false;
        }
        Driver driver = config.getDriver();
        return !Intrinsics.areEqual(driver.getOrderNumber(), orderNumber);
    }
    /**
     * Clears the online flag, then stores UNAVAILABLE. That stored status is what makes later
     * calls skip the card.
     */
    private final void goOffline(Context context) {
        bookingHandler.setOnline(false);
        driverStatusStore.saveDriverStatus(DriverStatus.UNAVAILABLE);
        
        // Confirms the switch with a short toast, then logs the state change as Offline with Pulsa
        // as its source.
        Toast.makeText(context, context.getString(2131888864), Toast.LENGTH_SHORT).show();
        
        BenefitsApi.BenefitsEventListener.BenefitsEventListenerDefaults.onEventWithDefaults(
            tracker,
            "Driver State Changed",
            MapsKt.mutableMapOf(
                TuplesKt.to("State", "Offline"),
                TuplesKt.to("Source", "Pulsa"),
                TuplesKt.to("Pulsa Driver Type", featureFlags.isEnabled("feature_pulsa_sell_enabled"))
            ),
            null,
            4,
            null
        );
    }
}
