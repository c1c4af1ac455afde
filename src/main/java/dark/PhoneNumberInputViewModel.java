/*
 * Presents the phone number update screen: it submits a new number, reacts to edits of the field
 * and shows the driver's current number. submitPhoneNumber sends an analytics event and runs the
 * use case's update on the main thread. It drives the loading, keyboard and shake state around the
 * update and routes any failure to handleSubmitError, which chooses a rate limit or generic
 * message. loadDriverProfile reads the profile once and shows a description with the stored phone.
 * Both subscriptions are bound to the ON_DESTROY lifecycle event through AutoDispose, and both
 * error messages are string resources read lazily through the AppResourceProvider held in
 * analyticsUsecase.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.PhoneUpdateException;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.uber.autodispose.AutoDispose;

public final class PhoneNumberInputViewModel extends BasePresenter5<PhoneNumberInputViewContract> {
    private final PhoneUpdateUsecase phoneUpdateUsecase;

    private final DriverSessionRepository driverProfileUsecase;

    private final AppResourceProvider analyticsUsecase;

    private final DriverAnalyticsTracker analytics;

    private final Lazy genericErrorMessage;

    private final Lazy rateLimitMessage;

    /**
     * Static bridge that lets the anonymous error consumer in submitPhoneNumber reach the private
     * handleSubmitError.
     */
    public static final void onSubmitError(PhoneNumberInputViewModel presenter, Throwable it) {
        presenter.handleSubmitError(it);
    }

    /**
     * Returns the AppResourceProvider stored in analyticsUsecase. Every string lookup in this class
     * goes through it.
     */
    public static final AppResourceProvider getView(PhoneNumberInputViewModel presenter) {
        return presenter.analyticsUsecase;
    }

    public PhoneNumberInputViewModel(PhoneNumberInputViewContract view, PhoneUpdateUsecase phoneUpdateUsecase, DriverSessionRepository driverProfileUsecase, AppResourceProvider analyticsUsecase, DriverAnalyticsTracker analytics) {
        super(view);
        this.phoneUpdateUsecase = phoneUpdateUsecase;
        this.driverProfileUsecase = driverProfileUsecase;
        this.analyticsUsecase = analyticsUsecase;
        this.analytics = analytics;
        // Kotlin lazy runs this once, on the first getGenericErrorMessage call, and caches the
        // string, so the resource is not read unless a submit fails.
        final class GenericErrorMessage extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return message();
            }

            public final String message() {
                return getView(PhoneNumberInputViewModel.this).getString(2131887110);
            }

            GenericErrorMessage() {
                super(0);
            }
        }
        this.genericErrorMessage = LazyKt.lazy(new GenericErrorMessage());
        // Same pattern for the rate limit text, read only the first time a rate limit error
        // arrives without its own message.
        final class RateLimitMessage extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return message();
            }

            public final String message() {
                return getView(PhoneNumberInputViewModel.this).getString(2131887708);
            }

            RateLimitMessage() {
                super(0);
            }
        }
        this.rateLimitMessage = LazyKt.lazy(new RateLimitMessage());
    }

    /**
     * The analytics event is sent before the request starts, so it goes out even when the update
     * fails. Nothing runs until the AutoDispose proxy's subscribe at the end, which is what starts
     * the update.
     */
    public final void submitPhoneNumber(final String phoneNumber) {
        trackSubmitEvent(phoneNumber);
        // Because of observeOn, the doOnError and doOnEvent callbacks and the final subscribe
        // callbacks run on the main thread. doOnSubscribe runs on the thread that subscribes.
        Completable observe = this.phoneUpdateUsecase.updatePhoneNumber(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer) new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onStart((Disposable) o);
                    }

                    // Runs when the chain is subscribed, before any result arrives: the loading
                    // indicator appears, the keyboard closes and any earlier shake is cleared.
                    public final void onStart(Disposable disposable) {
                        getView().showLoading();
                        getView().hideKeyboard();
                        getView().hideSubmitShake();
                    }
                })
                .doOnError((Consumer) new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onFailure((Throwable) o);
                    }

                    // On failure the shake is shown first and doOnEvent then hides loading, both
                    // before the error reaches handleSubmitError.
                    public final void onFailure(Throwable it) {
                        getView().showSubmitShake();
                    }
                })
                .doOnEvent((Consumer) new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }

                    // For a Completable, doOnEvent receives null on completion and the error on
                    // failure, so loading is hidden in both cases.
                    public final void onError(Throwable it) {
                        getView().hideLoading();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(observe, "phoneUpdateUsecase.submi…ading()\n                }");
        // Disposes the subscription at ON_DESTROY, after which the result no longer reaches the
        // view.
        Object disposable = observe.as((CompletableConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(disposable, "this.`as`(AutoDispose.au…isposable<Any>(provider))");
        ((CompletableSubscribeProxy) disposable).subscribe(new Action() {
                                        @Override
                                        public final void run() {
                                            getView().onSubmitSuccess();
                                        }
                                    },
                (Consumer) new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onSubmitFailure((Throwable) o);
                    }

                    // By this point the shake is shown and loading is hidden, and
                    // handleSubmitError turns the error into a message.
                    public final void onSubmitFailure(Throwable it) {
                        PhoneNumberInputViewModel phoneNumberInputViewModel = PhoneNumberInputViewModel.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        onSubmitError(phoneNumberInputViewModel, it);
                    }
                });
    }

    /**
     * Any non-empty text, even one character, shows the shake and clears the field's error. Only
     * empty text hides the shake.
     */
    public final void onPhoneNumberChanged(String phoneNumber) {
        if ((((CharSequence) phoneNumber).length() > 0)) {
            getView().showSubmitShake();
            getView().clearPhoneNumber();
        } else {
            getView().hideSubmitShake();
        }
    }

    public final void loadDriverProfile() {
        // observeOn makes both consumers below run on the main thread, where they touch the view.
        Single<Driver> observe = this.driverProfileUsecase.getProfile().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observe, "driverProfileUsecase.get…dSchedulers.mainThread())");
        Object scoped = observe.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) scoped).subscribe(new Consumer() {
                                      @Override
                                      public void accept(Object o) {
                                          onProfile((Driver) o);
                                      }

                                      // The first argument is a string resource looked up on each
                                      // success, and the second is the driver's phone as stored in
                                      // the profile.
                                      public final void onProfile(Driver driver) {
                                          getView().showEnterPhoneDescription(getView(PhoneNumberInputViewModel.this).getString(2131887429), driver.getPhone());
                                      }
                                  },
                (Consumer) new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onProfileError((Throwable) o);
                    }

                    // Because an error consumer is supplied, a failed load is handled here and
                    // leaves the view unchanged.
                    public final void onProfileError(Throwable it) {
                        DebugUtilsKt.getClassName(PhoneNumberInputViewModel.this);
                    }
                });
    }

    /**
     * Example: a PhoneUpdateException with reason RATE_LIMIT and message "Too many tries" calls
     * showRateLimitError("Too many tries"), and the same exception with a null message falls back
     * to the lazy rate limit text. Any other reason sends its message, or the generic text, to
     * setPhoneNumber. An exception of another type gets the generic text, and its own message is
     * ignored.
     */
    private final void handleSubmitError(Throwable error) {
        if (error instanceof PhoneUpdateException) {
            PhoneUpdateException.Reason reason = ((PhoneUpdateException) error).getReason();
            PhoneNumberInputViewContract contract;
            String message;
            switch (reason) {
                case RATE_LIMIT:
                    contract = getView();
                    message = error.getMessage();
                    contract.showRateLimitError((null == message) ? getRateLimitMessage() : message);
                    return;
                default:
                    contract = getView();
                    message = error.getMessage();
                    contract.setPhoneNumber((null == message) ? getGenericErrorMessage() : message);
                    return;
            }
        }
        getView().setPhoneNumber(getGenericErrorMessage());
    }

    /**
     * Sends a "Phone Number Submit" event whose properties map the key "Phone Number" to the raw
     * input, leaving the tracker's other arguments at their defaults.
     */
    private final void trackSubmitEvent(String phoneNumber) {
        DriverAnalyticsTracker.sendEventsDefault(this.analytics, new AnalyticsEvent("Phone Number Submit", MapsKt.mutableMapOf(TuplesKt.to("Phone Number", phoneNumber)), null, 4, null), null, 2, null);
    }

    /**
     * The first call reads the resource, and later calls return the cached string.
     */
    private final String getRateLimitMessage() {
        return (String) this.rateLimitMessage.getValue();
    }

    private final String getGenericErrorMessage() {
        return (String) this.genericErrorMessage.getValue();
    }
}
