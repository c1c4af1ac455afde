/*
 * Drives the pulsa top-up form: it fills the view with the user's balance and own phone number,
 * tracks what the user types and picks, and turns those choices into a SelectedInventory for
 * payment. User details come lazily from a UserDataProvider built on the view. The host supplies
 * the locale, a balance stream, favourite amounts and the analytics tracker. The phone number is
 * kept without its country code and prefixed wherever it is used, and each edit re-derives whether
 * the recipient is the user (SELF) or someone else (OTHERS). Errors are tracked first and then
 * routed to one view action by PulsaError's flags.
 */
package dark;

import com.talrirel.pulsa.model.PulsaError;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import com.uber.autodispose.AutoDispose;

// this presenter provides the business logic for interacting with the UI layer and routing events
public final class PulsaTopUpPresenter extends BasePaymentPresenter<PaymentFormView> {
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PulsaTopUpPresenter.class), "eventListener", "getEventListener()Lcom/talrirel/pulsa/PulsaClient$EventListener;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PulsaTopUpPresenter.class), "userData", "getUserData()Lcom/talrirel/pulsa/model/UserData;"))};
    private final PulsaRouter.PulsaHost eventListener;
    private final Function0<Unit> topUpAction;
    private final CurrencyFormatter2 currencyFormatter;
    private final EmptyHolder resourceProvider;
    private final Lazy userData;
    private final Lazy eventTracker = LazyKt.lazy((Function0) new TrackerFactory());
    /**
     * Empty until onProductSelected runs; each SelectedInventory carries whatever value is
     * current.
     */
    private String selectedProductId = "";
    /**
     * Kept without the country code; withCountryCode adds the prefix wherever a full number is
     * needed.
     */
    private String phoneNumber = "";
    /**
     * Holds a ShareScope constant's name as text, which is what analytics and the view receive; it
     * starts as SELF.
     */
    private String recipientType = ShareScope.SELF.name();
    /**
     * Copied from the user's canSell flag in onDestroy and passed on to showPaymentResult.
     */
    private boolean isNumberCheckRequired;

    public PulsaTopUpPresenter(PaymentFormView paymentFormView, PulsaRouter.PulsaHost pulsaHost, CurrencyFormatter2 currencyFormatter2, EmptyHolder emptyHolder, Function0<Unit> function0) {
        super(paymentFormView);
        this.eventListener       = pulsaHost;
        this.currencyFormatter   = currencyFormatter2;
        this.resourceProvider    = emptyHolder;
        this.topUpAction         = function0;
        // User data is read only on first use, not in the constructor.
        this.userData            = LazyKt.lazy((Function0) new UserDataProvider(paymentFormView));
    }

    @Override
    public void onDestroy() {
        // Order matters: showSelectedPhone below reads this flag, so it must be set first.
        this.isNumberCheckRequired = getUserData().getCanSell();
        // The stored balance shows at once; loadBalance then subscribes for fresh values that
        // replace it.
        showBalance(getUserData().getBalance());
        loadBalance();
        showSelectedPhone(this.getUserData().getPhoneNumber(), this.getUserData().getCountryCode(), this.getUserData().getUserName());
        String phoneNumber = this.getUserData().getPhoneNumber();
        this.phoneNumber = phoneNumber;
        // Starting from the user's own number makes updateRecipientType choose SELF, so the first
        // event and dialog use that state.
        onEditPhoneNumber(withCountryCode(phoneNumber));
    }

    @Override
    public Locale getLocale() {
        return this.eventListener.getLocale();
    }

    public final void onPhoneNumberChanged(String str) {
        // Input of eight or fewer characters is ignored, leaving the last valid number and
        // recipient type in place.
        if (isValidPhoneNumber(str)) {
            this.phoneNumber = str;
            onEditPhoneNumber(withCountryCode(this.phoneNumber));
        }
    }

    public final void onPhoneNumberSubmitted(String str) {
        if (isValidPhoneNumber(str)) {
            getView().showLoader();
        } else {
            // Default-argument variant; mask 1 leaves the first optional argument at its default.
            PaymentFormView.ViewActions.showPhoneInputError(getView(), null, 1, null);
        }
    }

    public final void handleError(Throwable th) {
        // Tracking happens before routing for every throwable.
        trackError(th);
        if (th instanceof PulsaError) {
            handlePulsaError((PulsaError) th);
        } else {
            // Throwables other than PulsaError go straight to showSuccess, without any flag
            // checks.
            getView().showSuccess();
        }
        if (th.getMessage() != null) {
            TagUtils.getSimpleClassName(this);
        }
    }

    public final void onEditPhoneNumber(String str) {
        // The recipient type must be updated first because both the event and the dialog read it.
        updateRecipientType(str);
        trackEvent("Pulsa Edit Phone Number", MapsKt.mapOf(TuplesKt.to("PhoneNumberType", this.recipientType)), new LinkedHashMap());
        getView().showDialog(str, this.recipientType);
    }

    public final void onTopUpClicked() {
        trackEvent("Pulsa TopUp Selected", new LinkedHashMap(), new LinkedHashMap());
        this.topUpAction.invoke();
        getView().hideContent();
    }

    public final void onProductSelected(String str) {
        this.selectedProductId = str;
        getView().showMessage(str);
    }

    // router for pulsa inventory item
    public final void onInventoryItemSelected(PulsaInventory pulsaInventory) {
        // Mask 48 sets bits 16 and 32, so the fifth and sixth constructor parameters, package name
        // and description, take their defaults and the nulls passed for them are ignored; the
        // trailing null is the constructor marker.
        getView().showPaymentMethod(new SelectedInventory(pulsaInventory.getInventoryId(), pulsaInventory.getInventoryType(), withCountryCode(this.phoneNumber),
                this.selectedProductId, null, null, 48, null), this.recipientType);
    }

    // router for mobile data item
    public final void onMobileDataItemSelected(MobileDataInventory mobileDataInventory) {
        // Mobile data passes its package name and description explicitly, so the full constructor
        // is used.
        getView().showPaymentMethod(new SelectedInventory(mobileDataInventory.getInventoryId(), mobileDataInventory.getInventoryType(), withCountryCode(this.phoneNumber),
                this.selectedProductId, mobileDataInventory.getPackageName(), mobileDataInventory.getPackageDescription()), this.recipientType);
    }

    public final void onCheckPhoneNumber(String str, String str2) {
        // The balance is reloaded on each check, and every call adds a new subscription.
        loadBalance();
        if (isOtherRecipientAllowed(str)) {
            getView().showPhoneNumber(str2);
        } else {
            getView().hideKeyboard();
        }
    }

    private final boolean isOtherRecipientAllowed(String str) {
        // False for users who cannot sell and for the user's own full number; only a seller
        // entering another number gets true.
        if (!getUserData().getCanSell() || Intrinsics.areEqual(str, getUserData().getCountryCode() + getUserData().getPhoneNumber())) {
            return false;
        }
        return true;
    }

    private final void updateRecipientType(String str) {
        // Compares full numbers: with country code C and own number N, only the text CN counts as
        // SELF, so a bare N without the code counts as OTHERS.
        this.recipientType = !Intrinsics.areEqual(str, getUserData().getCountryCode() + getUserData().getPhoneNumber()) ? ShareScope.OTHERS.name() : ShareScope.SELF.name();
    }

    private final void showBalance(double d) {
        getView().showError(this.currencyFormatter.formatAmount(d));
    }

    private final void showSelectedPhone(String str, String str2, String str3) {
        getView().showPaymentResult(this.isNumberCheckRequired, str3, str, str2);
    }

    private final boolean isValidPhoneNumber(String str) {
        boolean z;
        CharSequence charSequence = str;
        if (charSequence == null || charSequence.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        // Null or empty input is invalid; otherwise the length must exceed eight, so a
        // nine-character number passes and an eight-character one fails.
        if (z || str.length() <= 8) {
            return false;
        }
        return true;
    }

    private final void handlePulsaError(PulsaError pulsaError) {
        // Flags are tried in order and the first true one decides, so a network error that should
        // also finish the screen only finishes it.
        if (pulsaError.shouldFinishScreen()) {
            getView().finishScreen();
        } else if (pulsaError.isNetworkError()) {
            getView().hideLoader();
        } else if (pulsaError.shouldHideEmptyState()) {
            getView().hideEmptyState();
        } else if (pulsaError.shouldShowContent()) {
            getView().showContent();
        } else if (pulsaError.resolveErrorCode(this.eventListener.getFavoriteAmounts()) != -1) {
            getView().showTitle(pulsaError.resolveErrorCode(this.eventListener.getFavoriteAmounts()), this.eventListener);
        } else if (!StringsKt.isBlank(pulsaError.getErrorCode())) {
            getView().showRedirect(pulsaError.getTitle(), pulsaError.getMessage());
        } else {
            getView().showSuccess();
        }
    }

    private final String withCountryCode(String str) {
        return getUserData().getCountryCode() + str;
    }

    private final void loadBalance() {
        Observable<Double> balanceObservable = this.eventListener.observeBalance();
        // The subscription runs on the io scheduler and values arrive on the main thread; the
        // doOnSubscribe consumer does nothing.
        Observable<Double> doOnSubscribe = balanceObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) SubscribeNoOpConsumer.instance);
        Intrinsics.checkExpressionValueIsNotNull(doOnSubscribe, "dependency.getGoPayBalan…       .doOnSubscribe { }");
        // AutoDispose ends the subscription at the view's ON_DESTROY lifecycle event.
        Object as = doOnSubscribe.as((ObservableConverter) AutoDispose.autoDisposable(getView().requestPermission(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as).subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onBalance((Double) o);
            }

            public final void onBalance(Double d) {
                PulsaTopUpPresenter presenter = PulsaTopUpPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(d, "it");
                PulsaTopUpPresenter.updateBalance(presenter, d.doubleValue());
            }
        }, (Consumer) ErrorIgnoringConsumer.instance);
    }

    public final void trackError(Throwable th) {
        if (th instanceof PulsaError) {
            PulsaError pulsaError = (PulsaError) th;
            // Network errors report the numeric status code as ErrorCode; other pulsa errors
            // report the text error code.
            if (pulsaError.isNetworkError()) {
                trackEvent("Internet Error", MapsKt.mapOf(TuplesKt.to("ErrorMessage", pulsaError.getMessage()), TuplesKt.to("ErrorTitle", pulsaError.getTitle()),
                        TuplesKt.to("ErrorCode", Integer.valueOf(pulsaError.getStatusCode()))), new LinkedHashMap());
            } else {
                trackEvent("Pulsa Error Event", MapsKt.mapOf(TuplesKt.to("ErrorMessage", pulsaError.getMessage()), TuplesKt.to("ErrorTitle", pulsaError.getTitle()),
                        TuplesKt.to("ErrorCode", pulsaError.getErrorCode())), new LinkedHashMap());
            }
        } else {
            // Throwables other than PulsaError report only their localized message.
            trackEvent("Generic Error Event", MapsKt.mapOf(TuplesKt.to("GenericErrorMessage", th.getLocalizedMessage())), new LinkedHashMap());
        }
    }

    private final void trackEvent(String str, Map<String, Object> map, Map<String, Object> map2) {
        // The tracker is resolved from the host on the first call; every caller in this class
        // passes a new empty LinkedHashMap as the third map.
        getEventTracker().trackEvent(str, map, map2);
    }

    public static void onHistoryOpened$default(PulsaTopUpPresenter pulsaTopUpPresenter, PulsaEntryPoint pulsaEntryPoint, int i, Object obj) {
        // Bit 1 of the mask means no entry point was given, so HomePage is used.
        if ((i & 1) != 0) {
            pulsaEntryPoint = PulsaEntryPoint.HomePage;
        }
        pulsaTopUpPresenter.onHistoryOpened(pulsaEntryPoint);
    }

    public final void onHistoryOpened(PulsaEntryPoint pulsaEntryPoint) {
        trackEvent("Pulsa History Opened", MapsKt.mapOf(TuplesKt.to("Source", pulsaEntryPoint.name())), new LinkedHashMap());
        getView().showEmpty();
    }

    private final UserData getUserData() {
        return (UserData) this.userData.getValue();
    }

    /**
     * Used by TrackerFactory to reach the host.
     */
    public static final PulsaRouter.PulsaHost getEventListener(PulsaTopUpPresenter pulsaTopUpPresenter) {
        return pulsaTopUpPresenter.eventListener;
    }

    private final PulsaRouter.AnalyticsTracker getEventTracker() {
        return (PulsaRouter.AnalyticsTracker) this.eventTracker.getValue();
    }

    public static final void updateBalance(PulsaTopUpPresenter pulsaTopUpPresenter, double d) {
        pulsaTopUpPresenter.showBalance(d);
    }

    final class TrackerFactory extends Lambda implements Function0 {
        TrackerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return provideTracker();
        }

        public final PulsaRouter.AnalyticsTracker provideTracker() {
            // The tracker comes from the host the first time an event is tracked and is reused
            // after that.
            return PulsaTopUpPresenter.getEventListener(PulsaTopUpPresenter.this).getTracker();
        }
    }
}
