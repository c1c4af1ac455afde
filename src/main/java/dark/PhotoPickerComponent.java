/*
 * Builds the photo picker screen's object graph for a fragment. The Builder collects a fragment
 * and a Dependencies object and rejects either if it is null or missing, then build() pairs them
 * with a new Module. Each inject call runs the provider chain from the start: router, then items
 * callback, then item list view, then presenter. The presenter also takes four values pulled from
 * Dependencies and is handed to ReflectiveMembersInjector for the fragment. The component caches
 * nothing, so every providePresenter call asks the providers again.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.photopicker.di.VehicleSubmissionPhotoPickerScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class PhotoPickerComponent implements VehicleSubmissionPhotoPickerScreenInjector.Component {
    private final VehicleSubmissionPhotoPickerScreenInjector.Module module;
    private final VehicleSubmissionPhotoPickerScreenInjector.Dependencies dependencies;
    private final VehiclePhotoPickerFragment fragment;

    public static VehicleSubmissionPhotoPickerScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * First link of the chain, built only from the module and the fragment; provideUseCase calls
     * it on each use.
     */
    private BookingSummaryMap<OnBoardingItem, Spotlight.Target2> provideSubmissionRouter() {
        return ProvideRouterProvider.provideRouter(module, fragment);
    }

    private ItemsCallback provideUseCase() {
        // Calls provideSubmissionRouter again on each call, so each presenter is built on its own
        // router result.
        return ItemPresenterProvider.providePresenter(module, fragment, provideSubmissionRouter());
    }

    private ItemListView provideTooltipHelper() {
        // Wraps the callback from provideUseCase; the presenter receives this object as its
        // tooltipHelper.
        return ItemListViewProvider.provideItemListView(module, fragment, provideUseCase());
    }

    private PhotoPickerPresenter providePresenter() {
        // Each Dependencies getter is checked here, so a null from one of them throws a
        // NullPointerException with this message during inject, before the presenter is built.
        return ScreenControllerProvider.providePhotoPickerPresenter(module,
                fragment,
                Preconditions.checkNotNull(dependencies.getMediaRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getGson(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getPermissions(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"),
                provideTooltipHelper());
    }

    @Override
    public void inject(VehiclePhotoPickerFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Returns the instance for chaining, but inject ignores the return value.
     */
    private VehiclePhotoPickerFragment injectFragment(VehiclePhotoPickerFragment instance) {
        ReflectiveMembersInjector.injectMembers(instance, providePresenter());
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked both
     * arguments.
     */
    private PhotoPickerComponent(VehicleSubmissionPhotoPickerScreenInjector.Module module, VehicleSubmissionPhotoPickerScreenInjector.Dependencies dependencies, VehiclePhotoPickerFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    static final class Builder implements VehicleSubmissionPhotoPickerScreenInjector.Component.Builder {
        private VehicleSubmissionPhotoPickerScreenInjector.Dependencies dependencies;
        private VehiclePhotoPickerFragment fragment;

        private Builder() {
        }

        @Override
        public VehicleSubmissionPhotoPickerScreenInjector.Component.Builder setDependencies(VehicleSubmissionPhotoPickerScreenInjector.Dependencies dependencies) {
            // Forwards to the concrete setter so the null check lives in one place.
            return setDependencies5(dependencies);
        }

        @Override
        public VehicleSubmissionPhotoPickerScreenInjector.Component.Builder setFragment(VehiclePhotoPickerFragment fragment) {
            return setFragment6(fragment);
        }

        public Builder setFragment6(VehiclePhotoPickerFragment fragment) {
            // A null fragment throws here at the setter call, not later at build.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setDependencies5(VehicleSubmissionPhotoPickerScreenInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public VehicleSubmissionPhotoPickerScreenInjector.Component build() {
            // Throws IllegalStateException naming the class if the matching setter was never
            // called, so both values are required before a component exists.
            Preconditions.checkBuilderRequirement(this.fragment, VehiclePhotoPickerFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, VehicleSubmissionPhotoPickerScreenInjector.Dependencies.class);
            // The Module is always created here; the Builder has no setter to supply one.
            return new PhotoPickerComponent(new VehicleSubmissionPhotoPickerScreenInjector.Module(), dependencies, fragment);
        }
    }

}
