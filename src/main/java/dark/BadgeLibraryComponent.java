/*
 * Wires the badge library fragment to its presenter. The nested builder collects the fragment and
 * a dependencies object, checks that both are set, and builds a component holding them plus a new
 * screen module. On inject, the component builds a presenter from the module, the fragment, a page
 * contract from the module, and the repository, navigator and analytics read from the
 * dependencies. It then hands that presenter to the fragment through ReflectiveMembersInjector.
 * Each inject call runs this whole chain again.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.badgeLibrary.di.BadgeLibraryScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class BadgeLibraryComponent implements BadgeLibraryScreenInjector.Component {
    private final ProfileBadgeLibraryFragment fragment;
    private final BadgeLibraryScreenInjector.Dependencies screenComponent;
    private final BadgeLibraryScreenInjector.BadgeLibraryScreenModule module;

    @Override
    public void inject(ProfileBadgeLibraryFragment fragment) {
        injectBadgeLibrary(fragment);
    }

    static final class Builder implements BadgeLibraryScreenInjector.Component.Builder {
        private ProfileBadgeLibraryFragment fragment;
        private BadgeLibraryScreenInjector.Dependencies screenComponent;

        private Builder() {
        }

        @Override
        public BadgeLibraryScreenInjector.Component.Builder setDependencies(BadgeLibraryScreenInjector.Dependencies dependencies) {
            // Delegates to setScreenComponent, so the interface setter and the direct setter share
            // one null check.
            return Builder.this.setScreenComponent(dependencies);
        }

        @Override
        public BadgeLibraryScreenInjector.Component.Builder setFragment(ProfileBadgeLibraryFragment badgeLibraryFragment) {
            return Builder.this.setViewInstance(badgeLibraryFragment);
        }

        public Builder setViewInstance(ProfileBadgeLibraryFragment badgeLibraryFragment) {
            // A null fragment is rejected here at once; a setter that was never called is caught
            // later in build().
            this.fragment = Preconditions.checkNotNull(badgeLibraryFragment);
            return this;
        }

        public Builder setScreenComponent(BadgeLibraryScreenInjector.Dependencies dependencies) {
            this.screenComponent = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public BadgeLibraryScreenInjector.Component build() {
            // Throws if either setter was never called. The module takes no input, so every build
            // creates a fresh one.
            Preconditions.checkBuilderRequirement(this.fragment, ProfileBadgeLibraryFragment.class);
            Preconditions.checkBuilderRequirement(this.screenComponent, BadgeLibraryScreenInjector.Dependencies.class);
            return new BadgeLibraryComponent(new BadgeLibraryScreenInjector.BadgeLibraryScreenModule(), this.screenComponent, this.fragment);
        }
    }

    private BadgeLibraryComponent(BadgeLibraryScreenInjector.BadgeLibraryScreenModule badgeLibraryScreenModule, BadgeLibraryScreenInjector.Dependencies dependencies, ProfileBadgeLibraryFragment badgeLibraryFragment) {
        this.fragment = badgeLibraryFragment;
        this.screenComponent = dependencies;
        this.module = badgeLibraryScreenModule;
    }

    public static BadgeLibraryScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private BadgeLibraryPageContract provideUseCase() {
        // The page contract is the module's badge view model for this fragment; the static helper
        // throws if the module returns null.
        return BadgeLibraryUseCaseProvider.provideUseCase(this.module, this.fragment);
    }

    private ProfileBadgeLibraryPresenter createPresenter() {
        // The repository, navigator and analytics are read from the dependencies and each is
        // checked for null. provideUseCase runs again on every call, so each presenter build asks
        // the module anew.
        return BadgeLibraryScreenProviderFactory.provideScreen(this.module, this.fragment, Preconditions.checkNotNull(this.screenComponent.getRecognitionRepository(), "Cannot return null from a non-@Nullable component method"), provideUseCase(), Preconditions.checkNotNull(this.screenComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.screenComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }

    private ProfileBadgeLibraryFragment injectBadgeLibrary(ProfileBadgeLibraryFragment badgeLibraryFragment) {
        // Puts the presenter into the fragment's members. The fragment is returned for chaining,
        // but inject ignores the return value.
        ReflectiveMembersInjector.injectMembers(badgeLibraryFragment, createPresenter());
        return badgeLibraryFragment;
    }
}
