/*
 * Builds the object graph for the drop-off screen and fills a KilatDropOffFragment with its
 * dependencies. A caller gets a Builder, supplies the fragment and the parent
 * KilatDropOffComponent, and calls build. Each inject call then builds a new repository, use case
 * and presenter chain, taking every shared dependency from the parent component. Nothing is cached
 * between calls, so two inject calls produce two independent presenters. The three module
 * instances are created inside build and kept for the life of the component.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.KilatDropOffFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffRepoModule;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffUseCaseModule;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DropOffScreenComponent implements KilatDropOffScreenInjector.Component {
    private final KilatDropOffFragment fragment;
    /**
     * Parent component that supplies every shared dependency. Each getter result is null-checked
     * where it is used, so a parent returning null fails with NullPointerException during
     * injection.
     */
    private final KilatDropOffComponent appComponent;
    private final KilatDropOffRepoModule repoModule;
    private final KilatDropOffUseCaseModule useCaseModule;
    private final KilatDropOffScreenInjector.KilatDropOffModule dropOffModule;

    public static KilatDropOffScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new RouteEndpoint from seven parent dependencies through the repo module. It runs
     * once for each use case created, so every injection gets its own endpoint. The argument order
     * must match provideRepository's parameter list.
     */
    private RouteEndpoint createRepository() {
        return RepositoryFactory.provideRepository(repoModule, Preconditions.checkNotNull(this.appComponent.getDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getBookingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the drop-off use case on a newly created repository plus eleven more parent
     * dependencies, passed in the order provideUseCase declares them.
     */
    private DropOffUseCase createDropOffUseCase() {
        return KilatDropOffUseCaseFactory.provideUseCase(useCaseModule, createRepository(), Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getObjectCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getCacheStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Produces the presenter through the drop-off module, with the fragment as its view, the
     * parent's booking repository and a newly built use case. Calling this rebuilds the whole
     * repository, use case and presenter chain.
     */
    private KilatDropOffPresenter createDropOffRouter() {
        return KilatDropOffRouterFactory.provideRouter(this.dropOffModule, this.fragment, Preconditions.checkNotNull(this.appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), createDropOffUseCase());
    }

    @Override // com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffScreenInjector.Component
    public void inject(KilatDropOffFragment fragment2) {
        // The returned fragment is ignored because the fragment is filled in place.
        injectFragment(fragment2);
    }

    /**
     * The presenter is injected first, which builds the repository and use case, then the two
     * fragment fields. If a parent getter returns null partway through, the fields injected before
     * that point stay set and the rest are not.
     */
    private KilatDropOffFragment injectFragment(KilatDropOffFragment fragment2) {
        ReflectiveMembersInjector.injectPresenter(fragment2, createDropOffRouter());
        KilatDropOffFragment_MembersInjector.injectHelpLineNumberUseCase(fragment2, Preconditions.checkNotNull(this.appComponent.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
        KilatDropOffFragment_MembersInjector.injectAnalyticsHelper(fragment2, Preconditions.checkNotNull(this.appComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        return fragment2;
    }

    /**
     * Collects the two required inputs. Both setters reject null immediately, and build rejects an
     * input that was never set, so a component never exists without a fragment and a parent.
     */
    static final class Builder implements KilatDropOffScreenInjector.Component.Builder {
        private KilatDropOffFragment fragmentField;
        private KilatDropOffComponent appComponentField;

        private Builder() {
        }

        public Builder setKilatDropOffFragment(KilatDropOffFragment fragment) {
            this.fragmentField = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setAppComponent(KilatDropOffComponent appComponent) {
            this.appComponentField = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override // com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffScreenInjector.Component.Builder
        public KilatDropOffScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when its
            // setter was never called.
            Preconditions.checkBuilderRequirement(this.fragmentField, KilatDropOffFragment.class);
            Preconditions.checkBuilderRequirement(this.appComponentField, KilatDropOffComponent.class);
            // The modules are created here on each build, so every component owns its own module
            // instances.
            return new DropOffScreenComponent(new KilatDropOffScreenInjector.KilatDropOffModule(), new KilatDropOffUseCaseModule(), new KilatDropOffRepoModule(), this.appComponentField, this.fragmentField);
        }

        @Override // com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffScreenInjector.Component.Builder
        public KilatDropOffScreenInjector.Component.Builder setFragment(KilatDropOffFragment fragment) {
            // Delegates to the named setter so both entry points apply the same null check.
            return setKilatDropOffFragment(fragment);
        }

        @Override // com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffScreenInjector.Component.Builder
        public KilatDropOffScreenInjector.Component.Builder setParentComponent(KilatDropOffComponent parentComponent) {
            // Same delegation as setFragment, so the parent also passes through the null check.
            return setAppComponent(parentComponent);
        }
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked the fragment
     * and the parent.
     */
    private DropOffScreenComponent(KilatDropOffScreenInjector.KilatDropOffModule dropOffModule, KilatDropOffUseCaseModule useCaseModule, KilatDropOffRepoModule repoModule, KilatDropOffComponent appComponent, KilatDropOffFragment fragment) {
        this.fragment = fragment;
        this.appComponent = appComponent;
        this.repoModule = repoModule;
        this.useCaseModule = useCaseModule;
        this.dropOffModule = dropOffModule;
    }
}
