/*
 * Wires the photo receipt upload screen: a builder collects the fragment and a Dependencies
 * object, and inject then fills the fragment's fields. Nothing is cached, so each inject call
 * builds a new presenter. createPresenter builds a new use case, and that use case gets a new
 * receipt photo repository and a new booking repository with its own order data source. Every
 * value taken from Dependencies passes through Preconditions.checkNotNull, so a getter that
 * returns null stops injection with a NullPointerException carrying the message shown.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.receiptupload.GoMartPhotoReceiptUploadScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class GoMartPhotoReceiptUploadComponent implements GoMartPhotoReceiptUploadScreenInjector.Component {
    /**
     * createPresenter always passes this field, not the argument of inject, so a presenter built
     * during inject targets the builder's fragment even if inject receives another instance.
     */
    private final GoMartPhotoReceiptUploadFragment fragment;
    private final GoMartPhotoReceiptUploadScreenInjector.Dependencies dependencies;
    /**
     * Created by build with no arguments; each create method hands it to a static factory, which
     * calls the matching provide method on it.
     */
    private final GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule photoReceiptUploadModule;
    private final GoMartPickupModule goMartPickupModule;

    private GoMartPhotoReceiptUploadComponent(final GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule photoReceiptUploadModule, final GoMartPickupModule goMartPickupModule, final GoMartPhotoReceiptUploadScreenInjector.Dependencies dependencies, final GoMartPhotoReceiptUploadFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.photoReceiptUploadModule = photoReceiptUploadModule;
        this.goMartPickupModule = goMartPickupModule;
    }

    /**
     * Set the fragment and the dependencies, then call build; build throws if either one was never
     * set.
     */
    public static GoMartPhotoReceiptUploadScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh repository on each call from seven dependency getters; the arguments follow
     * the parameter order of PhotoReceiptUploadRepositoryFactory.provide, so the driver profile
     * fills its third, profileRepository, slot.
     */
    private ReceiptPhotoRepository createRepository() {
        return PhotoReceiptUploadRepositoryFactory.provide(photoReceiptUploadModule, Preconditions.checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getReceiptErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverProfile(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAuthenticator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPhotoCompressor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocalizedStrings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only reached through createBookingRepository; it needs the receipt error handler too, but
     * getReceiptErrorHandler is called again instead of reusing the value from createRepository.
     */
    private GoMartOrderDataSource createDataSource() {
        return ShoppingProvider.provideDataSource(goMartPickupModule, Preconditions.checkNotNull(dependencies.getShoppingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getReceiptErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConfigProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getEventTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCoreServices(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates a new order data source on every call, so two calls yield two booking repositories
     * with independent data sources.
     */
    private MartShoppingBookingRepository createBookingRepository() {
        return GoMartPickupProvider.provideRepository(goMartPickupModule, Preconditions.checkNotNull(dependencies.getDriverProfile(), "Cannot return null from a non-@Nullable component method"), createDataSource(), Preconditions.checkNotNull(dependencies.getBookingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSessionManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getClockProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the receipt photo repository, the booking service and the booking repository; the
     * presenter later hands this same object to its superclass as a ReceiptPhotoSaver.
     */
    private PhotoReceiptUploadUseCase createUseCase() {
        return PhotoReceiptUploadUseCaseFactory.provide(photoReceiptUploadModule, createRepository(), Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"), createBookingRepository());
    }

    /**
     * Root of the graph: one call here runs createUseCase and, through it, the other three create
     * methods, so those getters run before any fragment field is set.
     */
    private GoMartPhotoReceiptUploadPresenter createPresenter() {
        return GoMartPhotoReceiptUploadPresenterFactory.provide(photoReceiptUploadModule, fragment, Preconditions.checkNotNull(dependencies.getConnectionChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), createUseCase(), Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getImageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(final GoMartPhotoReceiptUploadFragment photoReceiptUploadFragment) {
        // The fragment returned by injectFragment is dropped; only the field assignments matter.
        injectFragment(photoReceiptUploadFragment);
    }

    /**
     * The presenter is built and set before the other fields, so if a later getter returns null,
     * the exception leaves the view model set and the remaining fields unset.
     */
    private GoMartPhotoReceiptUploadFragment injectFragment(final GoMartPhotoReceiptUploadFragment photoReceiptUploadFragment) {
        ReflectiveMembersInjector.injectViewModel(photoReceiptUploadFragment, createPresenter());
        ReflectiveMembersInjector.injectConfig(photoReceiptUploadFragment, Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectAnalytics(photoReceiptUploadFragment, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectResources(photoReceiptUploadFragment, Preconditions.checkNotNull(dependencies.getResources(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectPermissions(photoReceiptUploadFragment, Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectClock(photoReceiptUploadFragment, Preconditions.checkNotNull(dependencies.getClockProvider(), "Cannot return null from a non-@Nullable component method"));
        return photoReceiptUploadFragment;
    }

    /**
     * Mutable holder for one build; the setters reject null at once, while build checks that both
     * values were set.
     */
    static final class Builder implements GoMartPhotoReceiptUploadScreenInjector.Component.Builder {
        private GoMartPhotoReceiptUploadFragment fragment;
        private GoMartPhotoReceiptUploadScreenInjector.Dependencies dependencies;

        private Builder() {
        }

        @Override
        public GoMartPhotoReceiptUploadScreenInjector.Component.Builder dependencies(final GoMartPhotoReceiptUploadScreenInjector.Dependencies dependencies) {
            return this.setDependencies(dependencies);
        }

        @Override
        public GoMartPhotoReceiptUploadScreenInjector.Component.Builder fragment(final GoMartPhotoReceiptUploadFragment photoReceiptUploadFragment) {
            return this.setFragment(photoReceiptUploadFragment);
        }

        public Builder setFragment(final GoMartPhotoReceiptUploadFragment photoReceiptUploadFragment) {
            // A null fragment throws NullPointerException here, at the setter, rather than later
            // in build.
            this.fragment = Preconditions.checkNotNull(photoReceiptUploadFragment);
            return this;
        }

        public Builder setDependencies(final GoMartPhotoReceiptUploadScreenInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public GoMartPhotoReceiptUploadScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the field
            // was never set; for example, builder().dependencies(d).build() fails on the fragment.
            Preconditions.checkBuilderRequirement(this.fragment, GoMartPhotoReceiptUploadFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, GoMartPhotoReceiptUploadScreenInjector.Dependencies.class);
            // Each build gets its own module instances; the arguments follow the private
            // constructor's order, not the field order.
            return new GoMartPhotoReceiptUploadComponent(new GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule(), new GoMartPickupModule(), this.dependencies, this.fragment);
        }
    }
}
