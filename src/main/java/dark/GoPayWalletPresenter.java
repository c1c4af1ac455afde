/*
 * Supplies the benefits module's environment by delegating each call to an injected collaborator:
 * wallet state for the balance and screen choice, plus the event tracker, go-offline card handler,
 * feature toggles, crash reporter, session store and preferences. Most methods return a held
 * object; the two that take only a Context start activities, and getFeatureToggles reads two flags
 * afresh on every call.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity;
import com.obvaria.driver.ulysses.withdrawal.gopay.GopayWithdrawalActivity;

import java.util.Locale;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GoPayWalletPresenter implements BenefitsApi.BenefitsEnvironment {
    private final Locale locale;
    private final WalletState walletUseCase;
    private final EventTracker tracker;
    private final GoOfflineCardHandler goOfflineHandler;
    private final FeatureToggles featureFlags;
    private final CrashReporter crashReporter;
    private final SessionStore sessionStore;
    private final ValueStoreFactory prefs;

    public GoPayWalletPresenter(WalletState walletUseCase, Locale locale, 
                                EventTracker tracker, GoOfflineCardHandler goOfflineHandler,
                                FeatureToggles featureFlags,
                                CrashReporter crashReporter,
                                SessionStore sessionStore, ValueStoreFactory prefs) {
        this.walletUseCase = walletUseCase;
        this.locale = locale;
        this.tracker = tracker;
        this.goOfflineHandler = goOfflineHandler;
        this.featureFlags = featureFlags;
        this.crashReporter = crashReporter;
        this.sessionStore = sessionStore;
        this.prefs = prefs;
    }

    @Override
    public Observable<Double> getGoPayBalance() {
        // Converts the wallet's balance fetch into an Observable; the check throws with the given
        // label if the conversion yields null.
        Observable<Double> o = walletUseCase.fetchGoPayBalance().toObservable();
        Intrinsics.checkNotNullExpressionValue(o, "walletUsecase.getGoPayBalance().toObservable()");
        return o;
    }

    @Override
    public PublishSubject<Double> getLocationSubject() {
        // Exposes the wallet's balance subject as this environment's subject.
        return walletUseCase.getBalanceSubject();
    }

    @Override
    public void startLocationUpdates(Context context) {
        Intent intent;
        // The withdrawal flag is re-read each call: enabled opens the GoPay withdrawal screen,
        // otherwise the top-up screen.
        if (walletUseCase.isWithdrawalEnabled()) {
            intent = new Intent(context, GopayWithdrawalActivity.class);
        } else {
            intent = new Intent(context, GoPayTopUpActivity.class);
        }
        context.startActivity(intent);
    }

    @Override
    public void stopLocationUpdates(Context context) {
        // Opens the transaction history screen regardless of wallet state.
        context.startActivity(new Intent(context, TransactionHistoryActivity2.class));
    }

    @Override
    public BenefitsApi.BenefitsEventListener getEventListener() {
        return tracker;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void ensureLocationEnabled(String orderNumber, Context context, Function0<Unit> onProceed) {
        // Passes the order number, context and proceed callback unchanged to the go-offline card
        // handler.
        goOfflineHandler.showGoOfflineCardIfNeeded(orderNumber, context, onProceed);
    }

    @Override
    public BenefitsFeatureToggles getFeatureToggles() {
        // Builds a new toggles object each call, so flag changes show on the next read; the
        // pulsa-sell flag is passed first, then the set-PIN prompt flag, in the constructor's
        // argument order.
        return new BenefitsFeatureToggles(
            featureFlags.isEnabled("feature_pulsa_sell_enabled"),
            featureFlags.isEnabled("feature_set_pin_prompt_enabled")
        );
    }

    @Override
    public CrashReporter getCrashReporter() {
        return crashReporter;
    }

    @Override
    public ActivityProvider getActivityProvider() {
        // The session store serves as the activity provider.
        return sessionStore;
    }

    @Override
    public ValueStoreFactory getPrefs() {
        return prefs;
    }
}
