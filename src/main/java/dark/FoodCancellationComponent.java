/*
 * Dagger component for the food cancellation screen. The Builder requires the fragment and a
 * Dependencies object, and build() adds a fresh FoodCancellationReasonModule. Each inject call
 * builds a repository, an interactor around it and a presenter around the interactor, all through
 * the module's provider methods, then writes the presenter and two values from Dependencies into
 * the fragment. The dependency getters are read and null-checked again on every injection, and
 * nothing is cached between calls.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.food.FoodCancellationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class FoodCancellationComponent implements FoodCancellationScreenInjector.Component {
    private final FoodCancellationScreenInjector.FoodCancellationReasonModule reasonModule;
    /**
     * Holds the fragment from the builder, passed as the view argument to the repository and
     * presenter providers.
     */
    private final FoodCancellationErrorFragment reasonRepository;
    private final FoodCancellationScreenInjector.Dependencies injector;

    private FoodCancellationComponent(FoodCancellationScreenInjector.FoodCancellationReasonModule reasonModule2, FoodCancellationScreenInjector.Dependencies injector2, FoodCancellationErrorFragment fragment) {
        this.reasonRepository = fragment;
        this.injector = injector2;
        this.reasonModule = reasonModule2;
    }

    /**
     * Returns the Builder through its interface type; callers chain setFragment and
     * setDependencies, in either order, before build().
     */
    public static FoodCancellationScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private FoodCancellationReasonRepository createRepository() {
        // Needs the service factory, analytics and order repository from Dependencies; a null from
        // any of these getters fails here with NullPointerException and this message.
        return FoodCancellationReasonModule_ProvideRepositoryFactory.provideRepository(this.reasonModule, this.reasonRepository, Preconditions.checkNotNull(this.injector.getServiceFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.injector.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.injector.getOrderRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private FoodCancellationInteractor createInteractor() {
        // Calls createRepository each time, so every interactor gets its own repository.
        return FoodCancellationReasonModule_ProvideInteractorFactory.provideInteractor(this.reasonModule, createRepository(), Preconditions.checkNotNull(this.injector.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.injector.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.injector.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.injector.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private FoodCancellationPresenter createPresenter() {
        // Top of the chain: one call also creates a new repository and interactor, so each
        // presenter comes with a full new set of objects.
        return FoodCancellationReasonModule_ProvideViewFactory.provideView(this.reasonModule, this.reasonRepository, createInteractor(), Preconditions.checkNotNull(this.injector.getScreenState(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(FoodCancellationErrorFragment fragment) {
        injectView(fragment);
    }

    private FoodCancellationErrorFragment injectView(FoodCancellationErrorFragment foodCancellationErrorFragment) {
        // Presenter first, then the user session and analytics values, in the same order as the
        // courier component.
        ReflectiveMembersInjector.injectPresenter(foodCancellationErrorFragment, createPresenter());
        CancellationReasonFragmentMembersInjector.injectBookingRouterFactory(foodCancellationErrorFragment, Preconditions.checkNotNull(this.injector.getUserSession(), "Cannot return null from a non-@Nullable component method"));
        CancellationReasonFragmentMembersInjector.injectBookingManager(foodCancellationErrorFragment, Preconditions.checkNotNull(this.injector.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return foodCancellationErrorFragment;
    }

    static final class Builder implements FoodCancellationScreenInjector.Component.Builder {
        private FoodCancellationErrorFragment fragment;
        private FoodCancellationScreenInjector.Dependencies dependencies;

        private Builder() {
        }

        @Override
        public FoodCancellationScreenInjector.Component.Builder setFragment(FoodCancellationErrorFragment fragment2) {
            return bindFragment(fragment2);
        }

        @Override
        public FoodCancellationScreenInjector.Component.Builder setDependencies(FoodCancellationScreenInjector.Dependencies module) {
            return bindDependencies(module);
        }

        public Builder bindFragment(FoodCancellationErrorFragment fragment2) {
            // Null is rejected here with NullPointerException rather than being left for build()
            // to catch.
            this.fragment = Preconditions.checkNotNull(fragment2);
            return this;
        }

        public Builder bindDependencies(FoodCancellationScreenInjector.Dependencies module) {
            this.dependencies = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public FoodCancellationScreenInjector.Component build() {
            // Throws IllegalStateException if either setter was never called.
            Preconditions.checkBuilderRequirement(this.fragment, FoodCancellationErrorFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, FoodCancellationScreenInjector.Dependencies.class);
            // The constructor takes the dependencies before the fragment, unlike the builder's
            // field order.
            return new FoodCancellationComponent(new FoodCancellationScreenInjector.FoodCancellationReasonModule(), this.dependencies, this.fragment);
        }
    }
}
