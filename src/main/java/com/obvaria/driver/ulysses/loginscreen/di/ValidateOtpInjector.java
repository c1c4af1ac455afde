/*
 * Wires the OTP validation fragment. The outer injector keeps a Dependencies object, and on each
 * injection it builds a component from the fragment, the fragment's screen data and those
 * dependencies. ValidateOtpModule then creates the presenter and its helpers, and the screen data
 * supplies the phone number and OTP token. The fragment's screen data must be ready before
 * injectInto runs, because the token is read while the component is built.
 */
package com.obvaria.driver.ulysses.loginscreen.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.loginscreen.android.ValidateOtpFragment;

import dark.OtpAnalyticsTracker;
import dark.CompositeAnalyticsTracker;
import dark.AuthView;
import dark.BaseScreenInjector;
import dark.Driver;
import dark.FeatureToggles;
import dark.LocationCache;
import dark.LoginController;
import dark.NetworkChecker;
import dark.OtpAutoFillFeature;
import dark.OtpLoginPresenter;
import dark.OtpRepository;
import dark.OtpResendRequest;
import dark.OtpVerifyErrorMapper;
import dark.Timestamped;
import dark.ValidateOtpComponent;
import dark.ValidateOtpScreenData;

public final class ValidateOtpInjector extends BaseScreenInjector {

    /**
     * Everything the component needs from the enclosing screen: context, toggles, repositories,
     * analytics and the controller to report back to.
     */
    public interface Dependencies {
        Timestamped getBus();

        Context getContext();

        FeatureToggles getDataSource();

        NetworkChecker getDeviceMeta();

        LocationCache getLocationCache();

        LoginController getOtpView();

        Driver getService();

        OtpRepository getStore();

        CompositeAnalyticsTracker getUserInfo();
    }

    public static final class ValidateOtpModule {
        /**
         * The fragment must implement AuthView, or the cast throws ClassCastException. The phone
         * number and token are read once, when the presenter is created.
         */
        public final OtpLoginPresenter provideValidateOtpPresenter(ValidateOtpFragment validateOtpFragment, OtpVerifyErrorMapper otpVerifyErrorMapper, ValidateOtpScreenData validateOtpScreenData, OtpResendRequest otpResendRequest, OtpAutoFillFeature otpAutoFillFeature, OtpAnalyticsTracker analyticsTracker3) {
            return new OtpLoginPresenter((AuthView) validateOtpFragment, validateOtpScreenData.getPhoneNumber(), validateOtpScreenData.getOtpToken(), otpVerifyErrorMapper, otpAutoFillFeature, otpResendRequest, analyticsTracker3);
        }

        /**
         * Both this and provideOtpTimer take the token string from the same screen data, so
         * verification and resend act on the same OTP request.
         */
        public final OtpVerifyErrorMapper provideOtpRetry(ValidateOtpScreenData validateOtpScreenData, OtpRepository otpRepository) {
            return new OtpVerifyErrorMapper(validateOtpScreenData.getOtpToken().getToken(), otpRepository);
        }

        public final OtpResendRequest provideOtpTimer(ValidateOtpScreenData validateOtpScreenData, OtpRepository otpRepository) {
            return new OtpResendRequest(validateOtpScreenData.getOtpToken().getToken(), otpRepository);
        }

        public final OtpAutoFillFeature provideOtpStore(FeatureToggles featureToggles) {
            return new OtpAutoFillFeature(featureToggles);
        }

        public final OtpAnalyticsTracker provideOtpRepository(Context context, FeatureToggles featureToggles, CompositeAnalyticsTracker analyticsTracker5, LocationCache locationCache, Driver driver, Timestamped timestamped, NetworkChecker networkChecker) {
            return new OtpAnalyticsTracker(context, featureToggles, analyticsTracker5, locationCache, driver, timestamped, networkChecker);
        }
    }

    public interface Component {

        /**
         * All three inputs are supplied before build. injectFragment sets every one of them on
         * each injection.
         */
        public interface Builder {
            Builder dependencies(Dependencies dependencies);

            Builder fragment(ValidateOtpFragment validateOtpFragment);

            Builder module(ValidateOtpScreenData validateOtpScreenData);

            Component build();
        }

        void inject(ValidateOtpFragment validateOtpFragment);
    }

    /**
     * Any fragment other than a ValidateOtpFragment fails the cast with ClassCastException.
     */
    @Override
    public void injectInto(Fragment fragment) {
        injectFragment((ValidateOtpFragment) fragment);
    }

    public ValidateOtpInjector(Dependencies dependencies) {
        super(dependencies);
    }

    /**
     * Builds a new component on every call. The cast assumes getDependencies returns the
     * Dependencies object given to the constructor.
     */
    public void injectFragment(ValidateOtpFragment validateOtpFragment) {
        ValidateOtpComponent.builder().fragment(validateOtpFragment).module(validateOtpFragment.getScreenData()).dependencies((Dependencies) getDependencies()).build().inject(validateOtpFragment);
    }
}
