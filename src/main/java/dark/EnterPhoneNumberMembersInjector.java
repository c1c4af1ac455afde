/*
 * Fills the injectable fields of EnterPhoneNumberActivity: the OtpPresenter through
 * ActivityInjectionHelper, then the analytics and country code provider by direct field writes.
 * Each injection asks every provider for one value.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.android.EnterPhoneNumberActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnterPhoneNumberMembersInjector implements MembersInjector {
    private Provider<LandingAnalytics> analyticsProvider;
    private Provider<CountryCodeProvider> getCountryCodeProvider;
    private Provider<OtpPresenter> injectorsProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any instance that is not an
        // EnterPhoneNumberActivity.
        injectEnterPhoneNumberActivity((EnterPhoneNumberActivity) instance);
    }

    public void injectEnterPhoneNumberActivity(EnterPhoneNumberActivity enterPhoneNumberActivity) {
        ActivityInjectionHelper.injectPresenter(enterPhoneNumberActivity, this.injectorsProvider.get());
        setAnalytics(enterPhoneNumberActivity, this.analyticsProvider.get());
        setGetCountryCode(enterPhoneNumberActivity, this.getCountryCodeProvider.get());
    }

    /**
     * Writing the activity's field from another package requires that field to be public.
     */
    public static void setAnalytics(EnterPhoneNumberActivity instance, LandingAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void setGetCountryCode(EnterPhoneNumberActivity instance, CountryCodeProvider getCountryCode) {
        instance.getCountryCode = getCountryCode;
    }
}
