/*
 * Wires the photo receipt upload screen. The Builder takes a fragment and a dependencies object,
 * and build() creates a fresh module itself. inject then builds the presenter from the module, the
 * fragment, seven values from the dependencies and two helpers made by module factories, and hands
 * the fragment that presenter followed by five more values from the dependencies. Every dependency
 * getter is wrapped in checkNotNull, so a null from any of them stops injection with
 * NullPointerException. The component caches nothing: each inject call repeats all of these
 * lookups.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.FoodPhotoReceiptUploadScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class PhotoReceiptUploadComponent implements FoodPhotoReceiptUploadScreenInjector.Component {
    private final PhotoReceiptUploadFragment fragment;
    private final FoodPhotoReceiptUploadScreenInjector.Dependencies dependencies;
    private final FoodPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;

    private PhotoReceiptUploadComponent(FoodPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module, FoodPhotoReceiptUploadScreenInjector.Dependencies dependencies, PhotoReceiptUploadFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static FoodPhotoReceiptUploadScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private BadgeMessageListener badgeMessageListener() {
        // Builds the badge listener through ReceiptRepositoryFactory from the module and the
        // booking service. A null booking service throws before the factory is called.
        return ReceiptRepositoryFactory.provideRepository(module, Preconditions.checkNotNull(dependencies.bookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    private ReceiptUploadListener receiptUploadListener() {
        // Builds the upload listener through ReceiptHelperFactory from the module and the receipt
        // upload scheduler. PhotoReceiptUploadPresenter's constructor casts this value to
        // ReceiptPhotoSaver, so what the module returns must implement both types.
        return ReceiptHelperFactory.provideReceiptHelper(module, Preconditions.checkNotNull(dependencies.receiptUploadScheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    private PhotoReceiptUploadPresenter photoReceiptUploadPresenter() {
        // badgeMessageListener() and receiptUploadListener() are called inline, so every presenter
        // built here gets instances from fresh module calls. bookingRepository3() is read again in
        // injectFragment, so the presenter and the fragment each get whatever that call returns.
        return PhotoReceiptUploadPresenterFactory.providePresenter(module, fragment, Preconditions.checkNotNull(dependencies.courierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.bookingRepository3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.clock(), "Cannot return null from a non-@Nullable component method"), badgeMessageListener(), Preconditions.checkNotNull(dependencies.crashReporter(), "Cannot return null from a non-@Nullable component method"), receiptUploadListener(), Preconditions.checkNotNull(dependencies.chatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.tripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(PhotoReceiptUploadFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter goes in first. Each later getter is checked just before its own inject call,
     * so if bookingRepository2 returns null, the fragment already holds the presenter, router and
     * chat presenter but not the rest.
     */
    private PhotoReceiptUploadFragment injectFragment(PhotoReceiptUploadFragment photoReceiptUploadFragment) {
        ReflectiveMembersInjector.injectPresenter(photoReceiptUploadFragment, photoReceiptUploadPresenter());
        // Then the router, chat presenter, booking repositories and price state, as the other
        // booking screens get them.
        ReflectiveMembersInjector.inject(photoReceiptUploadFragment, Preconditions.checkNotNull(this.dependencies.bookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(photoReceiptUploadFragment, Preconditions.checkNotNull(this.dependencies.chatPresenterImpl(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(photoReceiptUploadFragment, Preconditions.checkNotNull(this.dependencies.bookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(photoReceiptUploadFragment, Preconditions.checkNotNull(this.dependencies.bookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(photoReceiptUploadFragment, Preconditions.checkNotNull(this.dependencies.priceScreenState(), "Cannot return null from a non-@Nullable component method"));
        return photoReceiptUploadFragment;
    }

    /**
     * This builder has no module setter; build() makes a new PhotoReceiptUploadModule with its
     * no-argument constructor, so every component gets its own module.
     */
    static final class Builder implements FoodPhotoReceiptUploadScreenInjector.Component.Builder {
        private PhotoReceiptUploadFragment fragment;
        private FoodPhotoReceiptUploadScreenInjector.Dependencies dependencies;

        private Builder() {
        }

        @Override
        public FoodPhotoReceiptUploadScreenInjector.Component.Builder dependencies(FoodPhotoReceiptUploadScreenInjector.Dependencies dependencies) {
            return setDependencies(dependencies);
        }

        @Override
        public FoodPhotoReceiptUploadScreenInjector.Component.Builder fragment(PhotoReceiptUploadFragment fragment) {
            return setFragment(fragment);
        }

        /**
         * Null is refused here with NullPointerException; a value that was never set is caught
         * only by build().
         */
        public Builder setFragment(PhotoReceiptUploadFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setDependencies(FoodPhotoReceiptUploadScreenInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public FoodPhotoReceiptUploadScreenInjector.Component build() {
            // The fragment is checked before the dependencies, so with neither set, the
            // IllegalStateException names PhotoReceiptUploadFragment.
            Preconditions.checkBuilderRequirement(this.fragment, PhotoReceiptUploadFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, FoodPhotoReceiptUploadScreenInjector.Dependencies.class);
            return new PhotoReceiptUploadComponent(new FoodPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule(), this.dependencies, this.fragment);
        }
    }
}
