/*
 * Drives a QR scanning screen. onScanResult passes the scanned text to the use case, which
 * classifies the code and fills the shared payment state. Static codes then open the static
 * screen, and dynamic ones go to startPayment, which either reserves the stored amount or fetches
 * a payment request by URL. Every async call observes on the main thread, shows the scan frame
 * when subscribed, is disposed through AutoDispose on ON_DESTROY, and returns the view to its
 * empty state when it finishes. Failures go through handleError, which logs an analytics event and
 * picks one view reaction.
 */
package dark;

import com.journeyapps.barcodescanner.BarcodeResult;

import com.talrirel.paybyqr.error.PayByQRError;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QrScannerPresenter extends BasePaymentPresenter<QrScanView> {

    private final PayByQRSdk.SdkHost config;
    private final QrScanUseCase useCase;
    private final PaymentRequestSource dynamicQrUseCase;
    private final StaticQRRepository staticQrUseCase;
    private final EmptyHolder scanHelper;
    /**
     * Held lazily, so config.getEventListener is first called on the first logged event and its
     * result is cached after that.
     */
    private final Lazy eventListenerLazy;

    public QrScannerPresenter(QrScanView view, PayByQRSdk.SdkHost config, QrScanUseCase useCase,
        PaymentRequestSource dynamicQrUseCase, StaticQRRepository staticQrUseCase,
        EmptyHolder scanHelper) {
        super(view);
        this.config = config;
        this.useCase = useCase;
        this.dynamicQrUseCase = dynamicQrUseCase;
        this.staticQrUseCase = staticQrUseCase;
        this.scanHelper = scanHelper;
        this.eventListenerLazy = LazyKt.lazy(() -> config.getEventListener());
    }

    @Override public Locale getLocale() {
        return config.getLocale();
    }

    @Override public void onCreate() {
        super.onCreate();
        // On creation the view receives the supported barcode formats, which is also the fallback
        // screen after a reset or when a dynamic code has neither amount nor URL.
        openPaymentDetails();
    }

    public void flipView(float currentView) {
        // Toggles between 0 and 180: exactly 0 becomes 180, and any other value becomes 0 (90
        // becomes 0, not 270).
        currentView = (currentView == 0) ? 180f : 0f;
        getView().setZoom(currentView);
    }

    /**
     * Running subscriptions end through their AutoDispose binding to ON_DESTROY, not here.
     */
    @Override public void onDestroy() {
        // Nothing to do here
    }

    public void resetScanner() {
        // The store must be cleared before the next scan, because persisting skips null fields and
        // would otherwise keep values from this one.
        useCase.reset();
        openPaymentDetails();
    }

    public void onScanResult(BarcodeResult result) {

        // The scanning event is logged before the null check, so a null result logs it and does
        // nothing else.
        getEventListener().onEvent(QrScanEvent.QR_SCANNING.getEvent(), new LinkedHashMap<>(),
            new LinkedHashMap<>());

        if (result != null)
        {
            Consumer doOnSuccess = new Consumer() {

                @Override public void accept(Object o) {
                    QrType type = (QrType) o;
                    getView().showEmptyState();
                    logEvent(QrScanEvent.QR_SCANNED.getEvent(),
                        MapsKt.mapOf(TuplesKt.to("Status", "Success"),
                            TuplesKt.to("QRType", type.toString())), new LinkedHashMap<>());
                    // UNKNOWN and any other type fall to the default branch, which shows the
                    // permission rationale view.
                    switch (type) {
                        case STATIC_QR:
                            showStaticScreen();
                            break;
                        case DYNAMIC_QR:
                            startPayment();
                            break;
                        default:
                            getView().showPermissionRationale();
                    }
                }
            };

            Consumer doOnError = new Consumer() {
                public final void accept(Throwable it) {
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    getView().showEmptyState();
                    logEvent(QrScanEvent.QR_SCANNED.getEvent(),
                        MapsKt.mapOf(TuplesKt.to("Status", "Failed")), new LinkedHashMap<>());
                    handleError(it);
                }

                @Override public void accept(Object o) {
                    accept((Throwable) o);
                }
            };

            String text = result.getText();
            Intrinsics.checkExpressionValueIsNotNull(text, "result.text");
            Single<QrType> singleResult = useCase.explore(text);
            // Results are moved to the main thread so the consumers can touch the view, and the
            // subscription is bound to the provider returned by requestPermission for the
            // ON_DESTROY event.
            singleResult.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    public final void accept(Disposable disposable) {
                        getView().showScanFrame();
                    }
                })
                .as(AutoDispose.autoDisposable(getView()
                    .requestPermission(Lifecycle.Event.ON_DESTROY)))
                .subscribe(doOnSuccess, doOnError);
        }
    }

    /**
     * A stored amount takes precedence over a payment URL. With neither, the format screen is
     * shown again.
     */
    private void startPayment() {
        String paymentUrl = useCase.getPaymentUrl();
        if (useCase.hasAmount()) {
            reserveStaticPayment(useCase.getAmount());
        } else {
            if (paymentUrl != null) {
                initiateDynamicPayment(paymentUrl);
                return;
            }
            openPaymentDetails();
        }
    }

    /**
     * Reached only from the DYNAMIC_QR branch of startPayment, which is why both outcomes log
     * QRType as DYNAMIC_QR under the PaymentReservation event.
     */
    private void reserveStaticPayment(BigDecimal amount) {

        Consumer doOnSuccess = new Consumer() {
            public final void accept(PaymentReservationData reservation) {
                getView().showEmptyState();
                logEvent("PaymentReservation",
                    MapsKt.mapOf(TuplesKt.to("Status", "Success"),
                        TuplesKt.to("QRType", QrType.DYNAMIC_QR.toString())), new LinkedHashMap<>());
                showPaymentScreen();
            }

            @Override public void accept(Object o) {
                accept((PaymentReservationData) o);
            }
        };
        Consumer doOnError = new Consumer() {
            public final void accept(Throwable it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                getView().showEmptyState();
                logEvent("PaymentReservation",
                    MapsKt.mapOf(TuplesKt.to("Status", "Failed"),
                        TuplesKt.to("QRType", QrType.DYNAMIC_QR.toString())), new LinkedHashMap<>());
                handleError(it);
            }

            @Override public void accept(Object o) {
                accept((Throwable) o);
            }
        };
        // The amount comes from the store that the preceding explore filled.
        Single<PaymentReservationData> reserveStatusResult =
            staticQrUseCase.reserve(amount);
        reserveStatusResult.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Consumer<Disposable>() {
                public final void accept(Disposable disposable) {
                    getView().showScanFrame();
                }
            })
            .as(AutoDispose.autoDisposable(getView()
                .requestPermission(Lifecycle.Event.ON_DESTROY)))
            .subscribe(doOnSuccess, doOnError);
    }

    /**
     * Shares its event names and success screen with the amount reservation, so analytics cannot
     * tell the two dynamic paths apart.
     */
    private void initiateDynamicPayment(String paymentUrl) {

        Consumer doOnSuccess = new Consumer() {
            public final void accept(PaymentRequestData data) {
                getView().showEmptyState();
                logEvent("PaymentReservation",
                    MapsKt.mapOf(TuplesKt.to("Status", "Success"),
                        TuplesKt.to("QRType", QrType.DYNAMIC_QR.toString())), new LinkedHashMap<>());
                showPaymentScreen();
            }

            @Override public void accept(Object o) {
                accept((PaymentRequestData) o);
            }
        };
        Consumer doOnError = new Consumer() {
            public final void accept(Throwable it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                getView().showEmptyState();
                logEvent("PaymentReservation",
                    MapsKt.mapOf(TuplesKt.to("Status", "Failed"),
                        TuplesKt.to("QRType", QrType.DYNAMIC_QR.toString())), new LinkedHashMap<>());
                handleError(it);
            }

            @Override public void accept(Object o) {
                accept((Throwable) o);
            }
        };
        Single<PaymentRequestData> reserveStatusResult =
            dynamicQrUseCase.getPaymentRequest(paymentUrl);
        // Same pipeline shape as the reservation: main-thread delivery, scan frame shown on
        // subscribe, and disposal on ON_DESTROY.
        reserveStatusResult.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Consumer<Disposable>() {
                public final void accept(Disposable disposable) {
                    getView().showScanFrame();
                }
            })
            .as(AutoDispose.autoDisposable(getView()
                .requestPermission(Lifecycle.Event.ON_DESTROY)))
            .subscribe(doOnSuccess, doOnError);
    }

    public void showPaymentScreen() {
        getView().showRateLimitCard();
        getView().showProgress();
    }

    private void showStaticScreen() {
        getView().showRateLimitCard();
        getView().showCameraError();
    }

    public void handleError(Throwable e) {
        // PayByQRError carries flags that choose a specific view reaction; any other throwable
        // only gets the generic event and the enableFlash call.
        if (e instanceof PayByQRError){
            PayByQRError error = (PayByQRError) e;
            handlePayByQRError(error);
        } else {
            handleGenericError(e);
        }
        String message = e.getMessage();
        if (message != null) {
            TagUtils.getSimpleClassName(this);
        }
    }

    public void dismiss() {
        getView().hideProgress();
    }

    private void openPaymentDetails() {
        getView().showPromotions(useCase.getSupportedFormats());
    }

    private void handlePayByQRError(PayByQRError error) {

        // Network errors log the status code; all others log the error code under a different
        // event name.
        if (error.isNetworkError()) {
            logEvent(ErrorEvent.INTERNET_ERROR.getEvent(),
                MapsKt.mapOf(TuplesKt.to("ErrorMessage", error.getMessage()),
                    TuplesKt.to("ErrorTitle", error.getTitle()),
                    TuplesKt.to("ErrorCode", error.getStatusCode())), new LinkedHashMap<>());
        } else {
            logEvent(ErrorEvent.PAY_BY_QR_ERROR_EVENT.getEvent(),
                MapsKt.mapOf(TuplesKt.to("ErrorMessage", error.getMessage()),
                    TuplesKt.to("ErrorTitle", error.getTitle()),
                    TuplesKt.to("ErrorCode", error.getErrorCode())), new LinkedHashMap<>());
        }

        // Only the first matching condition acts, and network errors always stop at the first
        // branch. A non-network error with no flags set and an empty or null error code reaches
        // handleGenericError, so two events are logged for it: PAY_BY_QR_ERROR_EVENT, then
        // GENERIC_ERROR_EVENT.
        if (error.isNetworkError()) {
            getView().onScanFailure();
        } else if (error.shouldHideScanFrame()) {
            getView().hideScanFrame();
        } else if (error.shouldStartScanning()) {
            getView().startScanning();
        } else if (error.shouldStopScanning()) {
            getView().stopScanning();
        } else if (error.shouldDisableFlash()) {
            getView().disableFlash();
        } else if (error.shouldShowPermissionRationale()) {
            getView().showPermissionRationale();
        } else if (error.shouldShowRetry()) {
            getView().showRetry();
        } else if (error.needsPermissionRationale()) {
            getView().showPermissionRationale();
        } else if (error.getErrorCode() != null && error.getErrorCode().length() > 0) {
            getView().showScanResult(error.getTitle(), error.getMessage());
        } else {
            handleGenericError(error);
        }
    }

    public void trackReviewScreen(String qrType, boolean cashback, BigDecimal amount) {
        // String.valueOf turns a null amount into the text "null" rather than failing.
        logEvent(ScreenEvent.REVIEW_SCREEN_OPENED.getEvent(),
            MapsKt.mapOf(TuplesKt.to("Cashback", String.valueOf(cashback)),
                TuplesKt.to("QRType", qrType), TuplesKt.to("Amount", String.valueOf(amount))),
            new LinkedHashMap<>());
    }

    public void trackAmountScreen() {
        logEvent(ScreenEvent.AMOUNT_SCREEN_OPENED.getEvent(), new LinkedHashMap<>(),
            new LinkedHashMap<>());
    }

    public void trackQrNotRecognized() {
        logEvent(ErrorEvent.QR_NOT_RECOGNIZED_ERROR_EVENT.getEvent(), new LinkedHashMap<>(),
            new LinkedHashMap<>());
    }

    private void handleGenericError(Throwable error) {
        // getLocalizedMessage may be null; the map stores the null value as given.
        logEvent(ErrorEvent.GENERIC_ERROR_EVENT.getEvent(),
            MapsKt.mapOf(TuplesKt.to("GenericErrorMessage", error.getLocalizedMessage())),
            new LinkedHashMap<>());
        getView().enableFlash();
    }

    /**
     * Every caller in this class passes a new empty map as details.
     */
    private void logEvent(String eventName, Map<String, Object> params, Map<String, Object> details) {
        getEventListener().onEvent(eventName, params, details);
    }

    public void trackSuccess() {
        logEvent(ShowSuccessEvent.SHOW_SUCCESS_EVENT.getEvent(), new LinkedHashMap<>(),
            new LinkedHashMap<>());
    }

    private PayByQRSdk.EventListener getEventListener() {
        // The lazy value is untyped, so it is cast back to the listener type on each read.
        return (PayByQRSdk.EventListener) eventListenerLazy.getValue();
    }
}
