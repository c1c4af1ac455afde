/*
 * Dagger members injector that fills a DropOffActivity's dependency fields from eleven Providers.
 * injectMembers delegates to injectActivity, which calls get() once on each provider and hands the
 * result to the matching static setter. The static setters can also be called on their own to set
 * a single field. They write the fields directly from package dark, so those fields on
 * DropOffActivity must be public.
 */
package dark;

import com.obvaria.driver.dropoff.DropOffActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class DropOffActivityMembersInjector implements MembersInjector<DropOffActivity>
{
    /**
     * Providers match fields by type rather than by name: environmentManagerProvider supplies the
     * LocalizedStrings stored in environmentManager, goDriverEnvironmentProvider supplies
     * EnvironmentConfig, and firebaseStorageV2Provider feeds firebaseStorageRepositoryV2.
     */
    private Provider<AnalyticsPreferences> analyticsPreferencesProvider;
    private Provider<DeviceInfo3> androidUtilsProvider;
    private Provider<BookingRepository4> driverProvider;
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;
    private Provider<EnvironmentConfig> goDriverEnvironmentProvider;
    private Provider<LocalizedStrings> environmentManagerProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<ImageUploader> firebaseStorageV2Provider;
    private Provider<PhotoUploader> firebaseStorageRepositoryProvider;
    private Provider<FirebaseConfigService> firebaseConfigProvider;
    private Provider<DropOffActivityPresenter> dropOffPresenterProvider;
    
    @Override
    public void injectMembers(final DropOffActivity o) {
        this.injectActivity(o);
    }
    
    /**
     * Sets the fields in a fixed order, with the presenter near the end. Whether get() returns a
     * shared or a fresh instance depends on each provider's binding, not on this class.
     */
    public void injectActivity(final DropOffActivity dropOffActivity) {
        injectDriver(dropOffActivity, this.driverProvider.get());
        injectEventBus(dropOffActivity, this.eventBusProvider.get());
        injectDriverProfileService(dropOffActivity, this.driverProfileServiceProvider.get());
        injectGoDriverEnvironment(dropOffActivity, this.goDriverEnvironmentProvider.get());
        injectAnalyticsPreferences(dropOffActivity, this.analyticsPreferencesProvider.get());
        injectFirebaseStorageRepository(dropOffActivity, this.firebaseStorageRepositoryProvider.get());
        injectFirebaseStorageRepositoryV2(dropOffActivity, this.firebaseStorageV2Provider.get());
        injectAndroidUtils(dropOffActivity, this.androidUtilsProvider.get());
        injectFirebaseConfig(dropOffActivity, this.firebaseConfigProvider.get());
        injectDropOffPresenter(dropOffActivity, this.dropOffPresenterProvider.get());
        injectEnvironmentManager(dropOffActivity, this.environmentManagerProvider.get());
    }
    
    /**
     * Each static setter is a plain field write with no null check, so a provider that returns
     * null leaves the matching activity field null.
     */
    public static void injectDriver(final DropOffActivity dropOffActivity, final BookingRepository4 driver) {
        dropOffActivity.driver = driver;
    }
    
    public static void injectEventBus(final DropOffActivity dropOffActivity, final EventBus eventBus) {
        dropOffActivity.eventBus = eventBus;
    }
    
    public static void injectDriverProfileService(final DropOffActivity dropOffActivity, final DriverProfilePrefs driverProfileService) {
        dropOffActivity.driverProfileService = driverProfileService;
    }
    
    public static void injectGoDriverEnvironment(final DropOffActivity dropOffActivity, final EnvironmentConfig goDriverEnvironment) {
        dropOffActivity.goDriverEnvironment = goDriverEnvironment;
    }
    
    public static void injectAnalyticsPreferences(final DropOffActivity dropOffActivity, final AnalyticsPreferences analyticsPreferencesService) {
        dropOffActivity.analyticsPreferencesService = analyticsPreferencesService;
    }
    
    /**
     * The two upload collaborators have different types, PhotoUploader and ImageUploader, and go
     * to separate fields, so each provider must supply its own type.
     */
    public static void injectFirebaseStorageRepository(final DropOffActivity dropOffActivity, final PhotoUploader firebaseStorageRepository) {
        dropOffActivity.firebaseStorageRepository = firebaseStorageRepository;
    }
    
    public static void injectFirebaseStorageRepositoryV2(final DropOffActivity dropOffActivity, final ImageUploader firebaseStorageRepositoryV2) {
        dropOffActivity.firebaseStorageRepositoryV2 = firebaseStorageRepositoryV2;
    }
    
    public static void injectAndroidUtils(final DropOffActivity dropOffActivity, final DeviceInfo3 androidUtils) {
        dropOffActivity.androidUtils = androidUtils;
    }
    
    public static void injectFirebaseConfig(final DropOffActivity dropOffActivity, final FirebaseConfigService firebaseConfigService) {
        dropOffActivity.firebaseConfigService = firebaseConfigService;
    }
    
    public static void injectDropOffPresenter(final DropOffActivity dropOffActivity, final DropOffActivityPresenter dropOffPresenter) {
        dropOffActivity.dropOffPresenter = dropOffPresenter;
    }
    
    public static void injectEnvironmentManager(final DropOffActivity dropOffActivity, final LocalizedStrings environmentManager) {
        dropOffActivity.environmentManager = environmentManager;
    }
}
