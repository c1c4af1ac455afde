/*
 * Builds the object graph for the profile QR screen. A builder collects the fragment and the
 * parent dependencies, build creates the component with a fresh screen module, and inject sets the
 * fragment's presenter and feature toggles. Every value taken from the parent is checked for null
 * at the moment it is used.
 */
package dark;

import com.obvaria.driver.ulysses.profile.qr.ProfileQRFragment;
import com.obvaria.driver.ulysses.profile.qr.di.ProfileQRScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DaggerProfileQRComponent implements ProfileQRScreenInjector.Component {
    private final ProfileQRFragment fragment;
    private final ProfileQRScreenInjector.Dependencies parentComponent;
    private final ProfileQRScreenInjector.ProfileQRScreenModule module;

    private DaggerProfileQRComponent(ProfileQRScreenInjector.ProfileQRScreenModule module, ProfileQRScreenInjector.Dependencies parentComponent, ProfileQRFragment fragment) {
        this.fragment = fragment;
        this.parentComponent = parentComponent;
        this.module = module;
    }

    public static ProfileQRScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on every call by passing the module, the fragment and three parent
     * values to the factory's static provider. A null from any parent getter throws
     * NullPointerException with the quoted message before the factory runs.
     */
    private ProfileQRPresenter providePresenter() {
        return ProfileQRPresenter_Factory.provideProfileQRPresenter(module, fragment, Preconditions.checkNotNull(this.parentComponent.getQrPresenter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getQrLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ProfileQRFragment arg0) {
        this.injectFragment(arg0);
    }

    /**
     * Sets the presenter first, then the feature toggles read from the parent's QR config.
     * Injecting the same fragment twice gives it a second, newly built presenter.
     */
    private ProfileQRFragment injectFragment(ProfileQRFragment instance) {
        ReflectiveMembersInjector.injectPresenter(instance, this.providePresenter());
        ProfileQRFragmentInjector.injectFeatureToggles(instance, Preconditions.checkNotNull(this.parentComponent.getQrConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder implements ProfileQRScreenInjector.Component.Builder {
        private ProfileQRScreenInjector.Dependencies dependencies;
        private ProfileQRFragment fragment;

        private Builder() {}

        @Override
        public Builder setDependencies(ProfileQRScreenInjector.Dependencies dependencies) {
            // A null is rejected here with NullPointerException, rather than being left for build
            // to find.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setFragment(ProfileQRFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public ProfileQRScreenInjector.Component build() {
            // If either setter was never called, this throws IllegalStateException before any
            // component is created.
            Preconditions.checkBuilderRequirement(fragment, ProfileQRFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, ProfileQRScreenInjector.Dependencies.class);
            return new DaggerProfileQRComponent(new ProfileQRScreenInjector.ProfileQRScreenModule(), dependencies, fragment);
        }
    }
}
