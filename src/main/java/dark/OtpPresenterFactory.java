package dark;

import com.obvaria.driver.otprejection.OtpValidationActivity;
import com.obvaria.driver.otprejection.di.OtpValidationModule;

/**
 * Each get() builds the presenter through the module, drawing every dependency fresh from its
 * provider.
 */
public final class OtpPresenterFactory implements cpA {
    private OtpValidationModule module;
    private cwK<OtpValidationActivity> activityProvider;
    private cwK<OtpValidationUseCase> useCaseProvider;
    private cwK<cqO<Long>> timerProvider;
    private cwK<DriverProfilePrefs> trackerProvider;
    private cwK<AnalyticsTracker5> routerProvider;
    private cwK<Clock> navigatorProvider;
    private cwK<CrashReporter> loggerProvider;

    @Override
    public Object get() {
        return this.createPresenter();
    }

    public OtpValidationPresenter2 createPresenter() {
        return providePresenter(this.module, this.activityProvider.get(), this.useCaseProvider.get(), this.timerProvider.get(),
                this.trackerProvider.get(), this.routerProvider.get(), this.navigatorProvider.get(), this.loggerProvider.get());
    }

    /**
     * The argument order must follow the module's providePresenter. Several names do not match
     * their types here, such as router for AnalyticsTracker5 and navigator for Clock, so go by
     * type.
     */
    public static OtpValidationPresenter2 providePresenter(OtpValidationModule instance, OtpValidationActivity activity, OtpValidationUseCase otpValidationUseCase, cqO<Long> timer, DriverProfilePrefs tracker, AnalyticsTracker5 router, Clock navigator, CrashReporter logger) {
        return cpF.Ι(instance.providePresenter(activity, otpValidationUseCase, timer, tracker, router, navigator, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
