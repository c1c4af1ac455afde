/*
 * Fills a ValidateOtpFragment's injected fields from providers. The presenter goes through
 * ReflectiveMembersInjector, and the login controller and analytics tracker are set with static
 * setters that ValidateOtpComponent also calls directly. Each injection reads every provider once.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.android.ValidateOtpFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ValidateOtpFragmentMembersInjector implements MembersInjector {
    private Provider<OtpAnalyticsTracker> analyticsProvider;
    private Provider<OtpLoginPresenter> screenInjectorsProvider;
    private Provider<LoginController> loginControllerProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a ValidateOtpFragment fails here with a ClassCastException.
        injectValidateOtpFragment((ValidateOtpFragment) instance);
    }

    public void injectValidateOtpFragment(ValidateOtpFragment validateOtpFragment) {
        // Keeps the same order as ValidateOtpComponent.injectFragment: presenter, then login
        // controller, then analytics.
        ReflectiveMembersInjector.injectMembers(validateOtpFragment, this.screenInjectorsProvider.get());
        setLoginController(validateOtpFragment, this.loginControllerProvider.get());
        setAnalytics(validateOtpFragment, this.analyticsProvider.get());
    }

    /**
     * A plain field assignment with no null check. ValidateOtpComponent checks the controller
     * before calling this.
     */
    public static void setLoginController(ValidateOtpFragment instance, LoginController loginController) {
        instance.loginController = loginController;
    }

    public static void setAnalytics(ValidateOtpFragment instance, OtpAnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
