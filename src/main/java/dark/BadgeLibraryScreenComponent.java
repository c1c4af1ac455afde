/*
 * Dagger component that fills in a BadgeLibraryFragment with its presenter. Callers get a Builder
 * from builder(), must supply both the fragment and the Dependencies, and then call build(), which
 * makes a fresh BadgeLibraryScreenModule. Each inject call runs the provider chain again: the page
 * contract, then the presenter (which also takes the navigator from Dependencies), and then hands
 * the presenter to the fragment.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.BadgeLibraryScreenInjectorV2;
import dagger.Component;
import dagger.internal.Preconditions;

public final class BadgeLibraryScreenComponent implements BadgeLibraryScreenInjectorV2.Component {
    private final BadgeLibraryScreenInjectorV2.Dependencies dependencies;
    private final BadgeLibraryScreenInjectorV2.BadgeLibraryScreenModule module;
    private final BadgeLibraryFragment screen;

    public static BadgeLibraryScreenInjectorV2.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Private, so Builder.build() is the only way in, and it has already checked that both
     * required inputs are present.
     */
    private BadgeLibraryScreenComponent(BadgeLibraryScreenInjectorV2.BadgeLibraryScreenModule badgeLibraryScreenModule, BadgeLibraryScreenInjectorV2.Dependencies dependencies, BadgeLibraryFragment badgeLibraryFragment) {
        this.screen = badgeLibraryFragment;
        this.module = badgeLibraryScreenModule;
        this.dependencies = dependencies;
    }

    private BadgeLibraryPageContract provideBadgeUseCase() {
        return BadgeLibraryScreenPresenterFactory.provideScreen(this.module, this.screen);
    }

    /**
     * The presenter is built from the module, the fragment, the contract from provideBadgeUseCase
     * and the navigator. A null navigator fails at once with the message shown instead of reaching
     * the presenter.
     */
    private BadgeLibraryPresenter provideBadgePresenter() {
        return BadgeLibraryScreenProvider.provideView(this.module, this.screen, provideBadgeUseCase(), Preconditions.checkNotNull(this.dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(BadgeLibraryFragment badgeLibraryFragment) {
        injectBadgeScreen(badgeLibraryFragment);
    }

    /**
     * The presenter is made inside this call, so each inject runs provideBadgePresenter and
     * provideBadgeUseCase again.
     */
    private BadgeLibraryFragment injectBadgeScreen(BadgeLibraryFragment badgeLibraryFragment) {
        ReflectiveMembersInjector.inject(badgeLibraryFragment, provideBadgePresenter());
        return badgeLibraryFragment;
    }

    static final class Builder implements BadgeLibraryScreenInjectorV2.Component.Builder {
        private BadgeLibraryScreenInjectorV2.Dependencies dependencies;
        private BadgeLibraryFragment screen;

        private Builder() {
        }

        @Override
        public BadgeLibraryScreenInjectorV2.Component.Builder screen(BadgeLibraryFragment badgeLibraryFragment) {
            return assignScreen(badgeLibraryFragment);
        }

        @Override
        public BadgeLibraryScreenInjectorV2.Component.Builder dependencies(BadgeLibraryScreenInjectorV2.Dependencies dependencies) {
            return assignDependencies(dependencies);
        }

        /**
         * checkNotNull throws as soon as null is passed here, before build() is ever reached.
         */
        public Builder assignScreen(BadgeLibraryFragment badgeLibraryFragment) {
            this.screen = Preconditions.checkNotNull(badgeLibraryFragment);
            return this;
        }

        public Builder assignDependencies(BadgeLibraryScreenInjectorV2.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public BadgeLibraryScreenInjectorV2.Component build() {
            Preconditions.checkBuilderRequirement(this.screen, BadgeLibraryFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, BadgeLibraryScreenInjectorV2.Dependencies.class);
            return new BadgeLibraryScreenComponent(new BadgeLibraryScreenInjectorV2.BadgeLibraryScreenModule(), this.dependencies, this.screen);
        }
    }
}
