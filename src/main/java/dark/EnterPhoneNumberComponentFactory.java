/*
 * Dagger-style factory that builds an OtpPresenter through EnterPhoneNumberModule. get() calls
 * createComponent, which reads one value from each of the ten providers and passes them with the
 * module to the static provideComponent; that forwards them to providePresenter and rejects a null
 * result. The static form lets callers build the presenter from ready values without a factory
 * instance.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.android.EnterPhoneNumberActivity;
import com.obvaria.driver.ulysses.loginscreen.di.EnterPhoneNumberModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnterPhoneNumberComponentFactory implements Factory {
    private EnterPhoneNumberModule module;

    private Provider<EnterPhoneNumberActivity> activityProvider;

    private Provider<OtpRequestErrorMapper> navigatorProvider;

    private Provider<ImeiConsentPreferences> validatorProvider;

    private Provider<ImeiConsentStore> interactorProvider;

    private Provider<PlayServicesChecker> formatterProvider;

    private Provider<FcmTokenHandler> presenterProvider;

    private Provider<NonBlankValidator> mapperProvider;

    private Provider<AnnouncementStateMapper> presenterLogicProvider;

    private Provider<LandingAnalytics> analyticsProvider;

    private Provider<ConversationViewModel> sessionProvider;

    @Override
    public Object get() {
        return createComponent();
    }

    public OtpPresenter createComponent() {
        // Argument order must match provideComponent's parameters one for one; provider names do
        // not always match parameter names, e.g. navigatorProvider feeds the error parameter.
        return provideComponent(module, activityProvider.get(), navigatorProvider.get(), validatorProvider.get(), interactorProvider.get(), formatterProvider.get(), presenterProvider.get(), mapperProvider.get(), presenterLogicProvider.get(), analyticsProvider.get(), sessionProvider.get());
    }

    public static OtpPresenter provideComponent(EnterPhoneNumberModule enterPhoneNumberModule, EnterPhoneNumberActivity activity, OtpRequestErrorMapper error, ImeiConsentPreferences imeiConsentSettings, ImeiConsentStore interactor, PlayServicesChecker formatter, FcmTokenHandler presenter, NonBlankValidator validator, AnnouncementStateMapper presenterLogic, LandingAnalytics analytics, ConversationViewModel session) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(enterPhoneNumberModule.providePresenter(activity, error, imeiConsentSettings, interactor, formatter, presenter, validator, presenterLogic, analytics, session), "Cannot return null from a non-@Nullable @Provides method");
    }
}
