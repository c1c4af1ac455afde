/*
 * Wires a BadgeDetailsFragment through Dagger. The nested Builder takes the fragment and an
 * outside Dependencies object, checks that both were set, and builds the component with a new
 * BadgeDetailsModule. On inject, the component gets a BadgeDetailPresenter from the module
 * factory, built from the module, the fragment, and the analytics and navigator read from
 * Dependencies. It then passes that presenter to ReflectiveMembersInjector for the fragment. Each
 * inject call builds a new presenter, and none is cached.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeDetails.di.BadgeDetailsScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class BadgeDetailsComponent implements BadgeDetailsScreenInjector.Component {
    private final BadgeDetailsScreenInjector.Dependencies injector;
    private final BadgeDetailsFragment view;
    private final BadgeDetailsScreenInjector.BadgeDetailsModule module;

    @Override
    public void inject(BadgeDetailsFragment fragment) {
        injectMembers(fragment);
    }

    private BadgeDetailPresenter providePresenter() {
        // A null analytics or navigator from Dependencies fails here with the given message, so
        // the presenter never receives null for either one.
        return BadgeDetailsModuleFactory.provideBadgeDetail(this.module, this.view, Preconditions.checkNotNull(this.injector.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.injector.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    }

    private BadgeDetailsFragment injectMembers(BadgeDetailsFragment instance) {
        ReflectiveMembersInjector.injectMembers(instance, providePresenter());
        return instance;
    }

    private BadgeDetailsComponent(BadgeDetailsScreenInjector.BadgeDetailsModule module, BadgeDetailsScreenInjector.Dependencies injector, BadgeDetailsFragment view) {
        this.view = view;
        this.injector = injector;
        this.module = module;
    }

    public static BadgeDetailsScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    static final class Builder implements BadgeDetailsScreenInjector.Component.Builder {
        private BadgeDetailsScreenInjector.Dependencies injector;
        private BadgeDetailsFragment view;

        private Builder() {
        }

        @Override
        public BadgeDetailsScreenInjector.Component.Builder dependencies(BadgeDetailsScreenInjector.Dependencies dependencies) {
            return injector(dependencies);
        }

        @Override
        public BadgeDetailsScreenInjector.Component.Builder screen(BadgeDetailsFragment fragment) {
            return view(fragment);
        }

        public Builder view(BadgeDetailsFragment fragment) {
            // Null is rejected as soon as it is set, so build only has to catch a setter that was
            // never called.
            this.view = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder injector(BadgeDetailsScreenInjector.Dependencies dependencies) {
            this.injector = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public BadgeDetailsScreenInjector.Component build() {
            // Throws if the view or injector setter was never called. The module needs no input,
            // so it is created here instead of being supplied by the caller.
            Preconditions.checkBuilderRequirement(view, BadgeDetailsFragment.class);
            Preconditions.checkBuilderRequirement(injector, BadgeDetailsScreenInjector.Dependencies.class);
            return new BadgeDetailsComponent(new BadgeDetailsScreenInjector.BadgeDetailsModule(), injector, view);
        }
    }
}
