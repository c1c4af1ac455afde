/*
 * Fills a ProfileFragment's dependencies by field injection, in the form of a Dagger members
 * injector. Each Provider field supplies one dependency. injectProfileFragment calls get on each
 * provider and writes the result straight into the matching fragment field through a static
 * setter. Because the fragment lives in another package, those fields must be public. The resource
 * provider goes in first through BaseFragmentInjector, then the fragment's own fields follow. The
 * referral share message is handed over as a Provider rather than a resolved value.
 */
package dark;

import com.obvaria.driver.profile.ProfileFragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * MembersInjector is implemented raw, so injectMembers receives Object and must cast. The
 * annotation silences the raw-type warning.
 */
@SuppressWarnings("rawtypes")
public final class ProfileFragmentMembersInjector implements MembersInjector {
    /**
     * The provider name does not match its type; the setter of the same name carries this
     * UrlConfig into the fragment's deviceInfoUsecase field, so keep the pair in step when
     * renaming either.
     */
    private Provider<UrlConfig> deviceInfoUsecase;
    private Provider<StatusRepository> documentsService;
    private Provider<EventBus> eventBus;
    private Provider<DriverStatusService> driverStatusService;
    private Provider<FirebaseConfigService> firebaseConfigService;
    private Provider<DriverProfilePrefs> driverProfileService;
    private Provider<AppBlacklistRepository> firebaseDatabaseService;
    private Provider<DeviceInfo3> androidUtils;
    private Provider<LastKnownLocationStore> locationTrackerService;
    private Provider<GoBirdDriverService> goBirdDriverService;
    private Provider<EnvironmentConfig> goDriverEnvironment;
    private Provider<VehicleTypeHelper> goDriverConfig;
    private Provider<TelemetryTag> debugRouter;
    private Provider<BookingRepository4> driver;
    private Provider<AppResourceProvider> resourceProvider;
    /**
     * The only provider of a plain String. It is passed through whole instead of being resolved,
     * so the fragment can call get itself whenever it needs the message.
     */
    private Provider<String> referralShareMessage;
    private Provider<ReferralCodeStore> referralPreferencesRepository;
    private Provider<AuthFlowStore> authFlowPreferencesRepository;
    private Provider<LegacyTokenStore> oauthTokenPreferencesRepository;
    private Provider<ProfileReferralRepository> profileRepository;
    private Provider<ProfileQRUseCase> profileQRUsecase;

    @Override
    public void injectMembers(Object instance) {
        injectProfileFragment((ProfileFragment) instance);
    }

    /**
     * Calls get on each provider once per injection; whether that yields a shared or a new object
     * depends on how the provider was bound. A null provider field would throw
     * NullPointerException partway through, leaving the earlier fields set and the later ones
     * unset.
     */
    public void injectProfileFragment(ProfileFragment instance) {
        // The base-class dependency is set through the base injector before the fragment's own
        // fields.
        BaseFragmentInjector.injectResourceProvider(instance, this.resourceProvider.get());
        setDriver(instance, this.driver.get());
        setDriverProfileService(instance, this.driverProfileService.get());
        setDriverStatusService(instance, this.driverStatusService.get());
        setProfileRepository(instance, this.profileRepository.get());
        setEventBus(instance, this.eventBus.get());
        setGoDriverConfig(instance, this.goDriverConfig.get());
        setGoBirdDriverService(instance, this.goBirdDriverService.get());
        setAndroidUtils(instance, this.androidUtils.get());
        setDocumentsService(instance, this.documentsService.get());
        setFirebaseConfigService(instance, this.firebaseConfigService.get());
        setReferralPreferencesRepository(instance, this.referralPreferencesRepository.get());
        setAuthFlowPreferencesRepository(instance, this.authFlowPreferencesRepository.get());
        setOauthTokenPreferencesRepository(instance, this.oauthTokenPreferencesRepository.get());
        setGoDriverEnvironment(instance, this.goDriverEnvironment.get());
        setLocationTrackerService(instance, this.locationTrackerService.get());
        setFirebaseDatabaseService(instance, this.firebaseDatabaseService.get());
        setProfileQRUsecase(instance, this.profileQRUsecase.get());
        // Passes the provider itself, not its value, to match the Provider<String> type of the
        // fragment field.
        setReferralShareMessage(instance, this.referralShareMessage);
        setDebugRouter(instance, this.debugRouter.get());
        setDeviceInfoUsecase(instance, this.deviceInfoUsecase.get());
    }

    /**
     * Each static setter assigns one fragment field and does nothing else, so it can be called
     * without an injector instance.
     */
    public static void setDriver(ProfileFragment instance, BookingRepository4 driver2) {
        instance.driver = driver2;
    }

    public static void setDriverProfileService(ProfileFragment instance, DriverProfilePrefs driverProfileService2) {
        instance.driverProfileService = driverProfileService2;
    }

    public static void setDriverStatusService(ProfileFragment instance, DriverStatusService driverStatusService2) {
        instance.driverStatusService = driverStatusService2;
    }

    public static void setProfileRepository(ProfileFragment instance, ProfileReferralRepository profileRepository2) {
        instance.profileRepository = profileRepository2;
    }

    public static void setEventBus(ProfileFragment instance, EventBus eventBus2) {
        instance.eventBus = eventBus2;
    }

    public static void setGoDriverConfig(ProfileFragment instance, VehicleTypeHelper goDriverConfig2) {
        instance.goDriverConfig = goDriverConfig2;
    }

    public static void setGoBirdDriverService(ProfileFragment instance, GoBirdDriverService goBirdDriverService2) {
        instance.goBirdDriverService = goBirdDriverService2;
    }

    public static void setAndroidUtils(ProfileFragment instance, DeviceInfo3 androidUtils2) {
        instance.androidUtils = androidUtils2;
    }

    public static void setDocumentsService(ProfileFragment instance, StatusRepository documentsService2) {
        instance.documentsService = documentsService2;
    }

    public static void setFirebaseConfigService(ProfileFragment instance, FirebaseConfigService firebaseConfigService2) {
        instance.firebaseConfigService = firebaseConfigService2;
    }

    public static void setReferralPreferencesRepository(ProfileFragment instance, ReferralCodeStore referralPreferencesRepository2) {
        instance.referralPreferencesRepository = referralPreferencesRepository2;
    }

    public static void setAuthFlowPreferencesRepository(ProfileFragment instance, AuthFlowStore authFlowPreferencesRepository2) {
        instance.authFlowPreferencesRepository = authFlowPreferencesRepository2;
    }

    public static void setOauthTokenPreferencesRepository(ProfileFragment instance, LegacyTokenStore oauthTokenPreferencesRepository2) {
        instance.oauthTokenPreferencesRepository = oauthTokenPreferencesRepository2;
    }

    public static void setGoDriverEnvironment(ProfileFragment instance, EnvironmentConfig goDriverEnvironment2) {
        instance.goDriverEnvironment = goDriverEnvironment2;
    }

    public static void setLocationTrackerService(ProfileFragment instance, LastKnownLocationStore locationTrackerService2) {
        instance.locationTrackerService = locationTrackerService2;
    }

    public static void setFirebaseDatabaseService(ProfileFragment instance, AppBlacklistRepository firebaseDatabaseService2) {
        instance.firebaseDatabaseService = firebaseDatabaseService2;
    }

    public static void setProfileQRUsecase(ProfileFragment instance, ProfileQRUseCase profileQRUsecase2) {
        instance.profileQRUsecase = profileQRUsecase2;
    }

    /**
     * Unlike its neighbours, this setter stores a Provider, so the string is produced later, on
     * each get call the fragment makes.
     */
    public static void setReferralShareMessage(ProfileFragment instance, Provider<String> referralShareMessage2) {
        instance.referralShareMessage = referralShareMessage2;
    }

    public static void setDebugRouter(ProfileFragment instance, TelemetryTag debugRouter2) {
        instance.debugRouter = debugRouter2;
    }

    public static void setDeviceInfoUsecase(ProfileFragment instance, UrlConfig deviceInfoUsecase2) {
        instance.deviceInfoUsecase = deviceInfoUsecase2;
    }
}
