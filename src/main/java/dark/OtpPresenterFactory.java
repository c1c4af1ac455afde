/*
 * Dagger factory for the OTP validation presenter. The constructor keeps the module and seven
 * providers. Each get call takes one value from every provider, in the order of providePresenter's
 * parameters, and passes them all to the module's providePresenter. A null result from the module
 * is rejected by Preconditions.checkNotNull with the quoted message.
 */
package dark;

import com.obvaria.driver.otprejection.OtpValidationActivity;
import com.obvaria.driver.otprejection.di.OtpValidationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class OtpPresenterFactory implements Factory {
    private OtpValidationModule module;
    private Provider<OtpValidationActivity> activityProvider;
    private Provider<OtpValidationUseCase> useCaseProvider;
    /**
     * Supplies the Observable<Long> passed as the timer argument.
     */
    private Provider<Observable<Long>> timerProvider;
    private Provider<DriverProfilePrefs> trackerProvider;
    private Provider<CompositeAnalyticsTracker> routerProvider;
    private Provider<Clock> navigatorProvider;
    private Provider<CrashReporter> loggerProvider;

    public OtpPresenterFactory(OtpValidationModule module, Provider<OtpValidationActivity> activityProvider, Provider<OtpValidationUseCase> useCaseProvider, Provider<Observable<Long>> timerProvider, Provider<DriverProfilePrefs> trackerProvider, Provider<CompositeAnalyticsTracker> routerProvider, Provider<Clock> navigatorProvider, Provider<CrashReporter> loggerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.useCaseProvider = useCaseProvider;
        this.timerProvider = timerProvider;
        this.trackerProvider = trackerProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        return this.createPresenter();
    }

    /**
     * Nothing is cached here: every get calls each provider again and calls the module's
     * providePresenter again.
     */
    public OtpValidationPresenter2 createPresenter() {
        return providePresenter(this.module, this.activityProvider.get(), this.useCaseProvider.get(), this.timerProvider.get(),
                this.trackerProvider.get(), this.routerProvider.get(), this.navigatorProvider.get(), this.loggerProvider.get());
    }

    /**
     * The argument order must follow the module's providePresenter. Several names do not match
     * their types here, such as router for CompositeAnalyticsTracker and navigator for Clock, so go by
     * type.
     */
    public static OtpValidationPresenter2 providePresenter(OtpValidationModule instance, OtpValidationActivity activity, OtpValidationUseCase otpValidationUseCase, Observable<Long> timer, DriverProfilePrefs tracker, CompositeAnalyticsTracker router, Clock navigator, CrashReporter logger) {
        return Preconditions.checkNotNull(instance.providePresenter(activity, otpValidationUseCase, timer, tracker, router, navigator, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
